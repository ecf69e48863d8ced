/*
 * Lists poems loaded as JSON through QueryPresenter, either for one category or for one author.
 * The launching intent carries one of two extras: a category label, which getPoetryUrl turns into
 * a dataset URL, or an author name, for which one fixed dataset is fetched and then filtered.
 * queryJsonSuccess parses the reply into PoetryEntity objects and refreshes poetryList and the
 * adapter. Tapping an item opens PoetryShowActivity with that entity.
 */
package com.ixrotra.tool174.ui.mime.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hdsy.saq.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool174.adapter.PoetryAdapter;
import com.ixrotra.tool174.databinding.ActivityPoetryBinding;
import com.ixrotra.tool174.entitys.PoetryEntity;
import com.ixrotra.tool174.ui.mime.main.QueryPresenter;
import com.ixrotra.tool174.ui.mime.main.QueryPresenterImpl;
import com.ixrotra.tool174.ui.mime.main.QueryView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PoetryActivity extends WrapperBaseActivity<ActivityPoetryBinding, QueryPresenter> implements QueryView{
    /**
     * Intent extra keys; start sets only the category key and startAuthor only the author key.
     */
    private static final String POETRY_TYPE = "name";
    private static final String AUTHOR = "author";
    private String poetryType;
    private String author;
    private List<PoetryEntity> poetryList;
    private PoetryAdapter adapter;


    /**
     * Maps each of the eight supported category labels to its dataset URL; any other label returns
     * null, and initView then sets no title and sends no request.
     */
    private String getPoetryUrl(String type){
        switch (type){
            case "诗经":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=XSLXBQNQ1051545346452500480";
            case "古诗词":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=HFGZLKBJ1051231724467662848";
            case "劝学":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=IKLMNSIH1053633606188281856";
            case "乐府":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=MUFDRHGZ1051545388877885440";
            case "边塞":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=NZYETMLA1053633646298411008";
            case "送别":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=OZOQGVHK1053633540975243264";
            case "文言文":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=TIPKQJFY1053655990047879168";
            case "楚辞":
                return "http://poetry-data.example/data/getOssUrlByDataId?dataId=LGZYRSJS1053633487611113472";
        }
        return null;
    }
    private void showList(List<PoetryEntity> poetryEntityList) {
        // Wraps the already parsed list so it is delivered on the main thread before poetryList
        // and the adapter are touched; errors are ignored.
        Observable.fromCallable(() -> poetryEntityList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        poetryEntities -> {
                            poetryList.clear();
                            poetryList.addAll(poetryEntities);
                            adapter.addAllAndClear(poetryList);
                        },
                        throwable -> {
                        }
                );
    }
    public static void start(Context context, String poetryType) {
        Intent intent = new Intent(context, PoetryActivity.class);
        intent.putExtra(POETRY_TYPE, poetryType);
        context.startActivity(intent);
    }
    public static void startAuthor(Context context, String author) {
        Intent intent = new Intent(context, PoetryActivity.class);
        intent.putExtra(AUTHOR, author);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Item data is cast back to PoetryEntity and handed to the detail screen.
        adapter.setOnItemClickLitener((view, viewType,data) -> {
            PoetryEntity entity = (PoetryEntity) data;
            PoetryShowActivity.start(mContext,entity);
        });
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // poetryList must exist before the adapter is built on it, and the presenter must exist
        // before any requestQuery call below.
        poetryList = new ArrayList<>();
        binding.recyclerPoetry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerPoetry.addItemDecoration(new ItemDecorationPading(20));
        adapter = new PoetryAdapter(mContext,poetryList,R.layout.item_poetry);
        binding.recyclerPoetry.setAdapter(adapter);
        createPresenter(new QueryPresenterImpl(this));
        poetryType = getIntent().getStringExtra(POETRY_TYPE);
        author = getIntent().getStringExtra(AUTHOR);
        // A category takes precedence: the author extra is checked only when no category label is
        // present.
        if (ObjectUtils.isNotEmpty(poetryType)) {
            String url = getPoetryUrl(poetryType);
            if (url != null) {
                binding.includeToolbar.setTitleStr(poetryType);
                presenter.requestQuery(url);
            }
        }else if (ObjectUtils.isNotEmpty(author)) {
            binding.includeToolbar.setTitleStr(author);
            // Author mode always fetches this single dataset and relies on the filter in
            // queryJsonSuccess to keep that author's poems.
            presenter.requestQuery("http://poetry-data.example/data/getOssUrlByDataId?dataId=HFGZLKBJ1051231724467662848");
        }
        BaseCoreManager.getInstance().showInContainer(this,binding.container);
        BaseCoreManager.getInstance().showOnActivity(this);
    }
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id==R.id.iv_title_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_poetry);
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        Gson gson = new Gson();
        // Gson needs the TypeToken to keep the generic List element type, so each element is built
        // as a PoetryEntity.
        List<PoetryEntity> poetryEntities = gson.fromJson(json, new TypeToken<List<PoetryEntity>>(){}.getType());
        if (ObjectUtils.isNotEmpty(poetryType)){
            // An empty or missing result leaves the current list untouched in both modes.
            if (poetryEntities != null && !poetryEntities.isEmpty()){
                showList(poetryEntities);
            }
        } else if (ObjectUtils.isNotEmpty(author)){
            if (poetryEntities != null && !poetryEntities.isEmpty()){
                poetryList.clear();
                for (PoetryEntity entity : poetryEntities) {
                    // Matching is a substring test on the type field, so an entity is kept when
                    // its type text contains the author name anywhere; with no matches the list is
                    // cleared and the screen shows nothing.
                    if (entity.getType().contains(author)){
                        poetryList.add(entity);
                    }
                }
                adapter.addAllAndClear(poetryList);
            }
        }
    }
}
