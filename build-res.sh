#!/bin/bash
# Run by the pom in target/: unpacks the AARs, puts their classes on the class paths, links every res with
# Debian's aapt into R and resources.ap_, and writes the test_config.properties that Robolectric reads.
# usage: build-res.sh PROJECT_DIR FRAMEWORK_RES_APK
set -e
base=$1
rm -rf aar test-aar generated-sources/r
mkdir -p aar test-aar classes test-classes/com/android/tools generated-sources/r
unpack() {
    for f in $1/*.aar; do
        n=$(basename $f .aar)
        mkdir -p $3/$n
        unzip -qo $f -d $3/$n
        for j in $3/$n/classes.jar $3/$n/libs/*.jar; do
            if [ -f $j ]; then unzip -qo $j -d $2; fi
        done
    done
}
unpack aars classes aar
unpack test-aars test-classes test-aar
# aapt 1 rejects a few aapt2-era forms in the libraries' res
find aar -path '*/res/values*/*.xml' | xargs sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
    -e 's#<attr name="riv_corner_radius"/>#<attr format="dimension" name="riv_corner_radius"/>#'
find aar \( -path '*/res/layout*/*.xml' -o -path '*/res/xml*/*.xml' \) | xargs -r sed -i 's#"@id/#"@+id/#g'
res=()
pkgs=()
for d in aar/*; do
    if [ -d $d/res ]; then res+=(-S $d/res); fi
    pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay -M $base/src/main/AndroidManifest.xml -I $2 -S $base/src/main/res "${res[@]}" \
    --extra-packages $(IFS=:; echo "${pkgs[*]}") -J generated-sources/r -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.hdsy.saq\n' \
    $base/src/main/AndroidManifest.xml $PWD/resources.ap_ > test-classes/com/android/tools/test_config.properties
