/*
 * Holds int constants that each identify one mipmap image resource, so code can pass a number to
 * the platform's resource lookups instead of naming a file. The class keeps no state and has no
 * behaviour: callers read a static field and hand its value to the resource APIs, which resolve it
 * to the image. Every value shares the upper half 0x7f0d, and the lower half counts up by one from
 * field to field, so all 96 fields form one unbroken block.
 */
package com.ixrotra.tool174;

public final class R$mipmap {
  /**
   * Opens the block at 0x7f0d0000. Each later field is exactly one higher than the field before
   * it, so the last field, live_loading_cancel, ends at 0x7f0d005f, which is 95 steps on and gives
   * 96 values with no gaps or duplicates.
   */
  public static final int aa_cmm_ic1 = 0x7f0d0000;

  public static final int aa_cmm_ic2 = 0x7f0d0001;

  public static final int aa_dr_ic1 = 0x7f0d0002;

  public static final int aa_dr_ic2 = 0x7f0d0003;

  public static final int aa_dr_ic3 = 0x7f0d0004;

  public static final int aa_dr_ic4 = 0x7f0d0005;

  public static final int aa_ds_ic1 = 0x7f0d0006;

  public static final int aa_ds_ic2 = 0x7f0d0007;

  public static final int aa_ds_ic3 = 0x7f0d0008;

  public static final int aa_ds_ic4 = 0x7f0d0009;

  public static final int aa_ds_ic5 = 0x7f0d000a;

  public static final int aa_ds_ic6 = 0x7f0d000b;

  public static final int aa_gr_ic1 = 0x7f0d000c;

  public static final int aa_gr_ic2 = 0x7f0d000d;

  public static final int aa_gr_ic3 = 0x7f0d000e;

  public static final int aa_gr_ic4 = 0x7f0d000f;

  public static final int aa_gr_ic5 = 0x7f0d0010;

  public static final int aa_gr_ic6 = 0x7f0d0011;

  public static final int aa_gr_ic7 = 0x7f0d0012;

  public static final int aa_launch = 0x7f0d0013;

  public static final int aa_launch_round = 0x7f0d0014;

  public static final int aa_sj_ic1 = 0x7f0d0015;

  public static final int aa_sy_home = 0x7f0d0016;

  public static final int aa_sy_ic1 = 0x7f0d0017;

  /**
   * Comes right after aa_sy_ic1 at 0x7f0d0018 because names are ordered by comparing them
   * character by character rather than by number, so ic10 through ic18 sort before ic2.
   */
  public static final int aa_sy_ic10 = 0x7f0d0018;

  public static final int aa_sy_ic11 = 0x7f0d0019;

  public static final int aa_sy_ic12 = 0x7f0d001a;

  public static final int aa_sy_ic13 = 0x7f0d001b;

  public static final int aa_sy_ic14 = 0x7f0d001c;

  public static final int aa_sy_ic15 = 0x7f0d001d;

  public static final int aa_sy_ic16 = 0x7f0d001e;

  public static final int aa_sy_ic17 = 0x7f0d001f;

  public static final int aa_sy_ic18 = 0x7f0d0020;

  /**
   * Lands at 0x7f0d0017 plus ten, which is 0x7f0d0021, because the nine two-digit names ic10 to
   * ic18 take the values between aa_sy_ic1 and this field.
   */
  public static final int aa_sy_ic2 = 0x7f0d0021;

  public static final int aa_sy_ic3 = 0x7f0d0022;

  public static final int aa_sy_ic4 = 0x7f0d0023;

  public static final int aa_sy_ic5 = 0x7f0d0024;

  public static final int aa_sy_ic6 = 0x7f0d0025;

  public static final int aa_sy_ic7 = 0x7f0d0026;

  public static final int aa_sy_ic8 = 0x7f0d0027;

  public static final int aa_sy_ic9 = 0x7f0d0028;

  public static final int aa_tj_book = 0x7f0d0029;

  public static final int aa_tj_ic1 = 0x7f0d002a;

  public static final int aa_tj_ic2 = 0x7f0d002b;

  public static final int aa_tj_ic3 = 0x7f0d002c;

  public static final int aa_tj_ic4 = 0x7f0d002d;

  public static final int aa_xq_ic2 = 0x7f0d002e;

  public static final int aa_xq_ic3 = 0x7f0d002f;

  public static final int aa_xq_ic4 = 0x7f0d0030;

  public static final int aa_xq_ic5 = 0x7f0d0031;

  public static final int aa_xq_ic6 = 0x7f0d0032;

  public static final int aa_xq_ic7 = 0x7f0d0033;

  public static final int aa_xq_ic8 = 0x7f0d0034;

  public static final int aa_yd_ic1 = 0x7f0d0035;

  public static final int aa_yd_ic2 = 0x7f0d0036;

  public static final int aa_yd_ic3 = 0x7f0d0037;

  public static final int aa_yd_ic4 = 0x7f0d0038;

  public static final int aa_yd_ic5 = 0x7f0d0039;

  public static final int aa_yd_ic6 = 0x7f0d003a;

  public static final int aa_zz_ic1 = 0x7f0d003b;

  public static final int aa_zz_ic2 = 0x7f0d003c;

  public static final int aa_zz_ic3 = 0x7f0d003d;

  public static final int aa_zz_ic4 = 0x7f0d003e;

  public static final int aa_zz_ic5 = 0x7f0d003f;

  public static final int aa_zz_ic6 = 0x7f0d0040;

  public static final int aa_zz_ic7 = 0x7f0d0041;

  public static final int aa_zz_ic8 = 0x7f0d0042;

  public static final int aa_zz_ic9 = 0x7f0d0043;

  /**
   * Ends the aa_ prefix group. The same order continues through names starting with b, i and l,
   * still one apart, up to 0x7f0d005f.
   */
  public static final int bg_base_transparent = 0x7f0d0044;

  public static final int ic_back = 0x7f0d0045;

  public static final int ic_base_title_back = 0x7f0d0046;

  public static final int ic_main_01 = 0x7f0d0047;

  public static final int ic_main_02 = 0x7f0d0048;

  public static final int ic_main_03 = 0x7f0d0049;

  public static final int ic_main_04 = 0x7f0d004a;

  public static final int ic_main_my_01 = 0x7f0d004b;

  public static final int ic_main_my_02 = 0x7f0d004c;

  public static final int ic_more = 0x7f0d004d;

  public static final int ic_reader_bright = 0x7f0d004e;

  public static final int ic_reader_bright_01 = 0x7f0d004f;

  public static final int ic_reader_bright_02 = 0x7f0d0050;

  public static final int ic_reader_catalog = 0x7f0d0051;

  public static final int ic_reader_dark = 0x7f0d0052;

  public static final int ic_reader_font = 0x7f0d0053;

  public static final int ic_reader_font_size_01 = 0x7f0d0054;

  public static final int ic_reader_font_size_02 = 0x7f0d0055;

  public static final int ic_reader_font_size_03 = 0x7f0d0056;

  public static final int ic_reader_linespace_01 = 0x7f0d0057;

  public static final int ic_reader_linespace_02 = 0x7f0d0058;

  public static final int ic_reader_linespace_03 = 0x7f0d0059;

  public static final int ic_reader_linespace_04 = 0x7f0d005a;

  public static final int ic_reader_linespace_05 = 0x7f0d005b;

  public static final int ic_reader_linespace_06 = 0x7f0d005c;

  public static final int ic_warn = 0x7f0d005d;

  public static final int live_loading = 0x7f0d005e;

  public static final int live_loading_cancel = 0x7f0d005f;

  /**
   * Private, so the class cannot be instantiated and its constants are read only statically, for
   * example as R$mipmap.ic_back.
   */
  private R$mipmap() {}
}
