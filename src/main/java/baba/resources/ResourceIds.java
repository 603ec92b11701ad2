/*
 * Holds named integer identifiers that share the high part 0x7F09; the 47 values cover every low
 * part from 0x00 to 0x2E exactly once, so no two names collide.
 */
package baba.resources;

/**
 * Every field is static final with a constant initializer, so Java inlines the values into the
 * code that reads them, and changing one means recompiling those callers.
 */
public final class ResourceIds {
  /**
   * Entries run alphabetically, not by value: backcolor has low part 0x19 while button has 0x17.
   */
  public static final int backcolor = 0x7F090019;
  public static final int button = 0x7F090017;
  public static final int common_action_bar_splitter = 0x7F090009;
  /**
   * The common_signin_btn entries fill low parts 0x00-0x08 with the dark and light text states
   * interleaved, and common_action_bar_splitter takes 0x09.
   */
  public static final int common_signin_btn_dark_text_default = 0x7F090000;
  public static final int common_signin_btn_dark_text_disabled = 0x7F090002;
  public static final int common_signin_btn_dark_text_focused = 0x7F090003;
  public static final int common_signin_btn_dark_text_pressed = 0x7F090001;
  public static final int common_signin_btn_default_background = 0x7F090008;
  public static final int common_signin_btn_light_text_default = 0x7F090004;
  public static final int common_signin_btn_light_text_disabled = 0x7F090006;
  public static final int common_signin_btn_light_text_focused = 0x7F090007;
  public static final int common_signin_btn_light_text_pressed = 0x7F090005;
  /**
   * These two sit at 0x2B and 0x2C, apart from the rest of their prefix group.
   */
  public static final int common_signin_btn_text_dark = 0x7F09002B;
  public static final int common_signin_btn_text_light = 0x7F09002C;
  /**
   * Hex digits are case-insensitive in Java, so 0x7F09001b and 0x7F09001B are the same value.
   */
  public static final int keytext = 0x7F09001b;
  /**
   * The 15 p_ constants occupy the contiguous range 0x1c-0x2a in some order.
   */
  public static final int p_blue = 0x7F09001e;
  public static final int p_brown = 0x7F090021;
  public static final int p_cyan = 0x7F090022;
  public static final int p_deep_orange = 0x7F090029;
  public static final int p_deep_purple = 0x7F09002a;
  public static final int p_green = 0x7F09001c;
  public static final int p_indigo = 0x7F090025;
  public static final int p_light_brown = 0x7F090023;
  public static final int p_lime = 0x7F090027;
  public static final int p_orange = 0x7F09001f;
  public static final int p_pink = 0x7F090024;
  public static final int p_purple = 0x7F090020;
  public static final int p_red = 0x7F09001d;
  public static final int p_teal = 0x7F090026;
  public static final int p_yellow = 0x7F090028;
  public static final int start = 0x7F090018;
  public static final int textcolor = 0x7F09001a;
  /**
   * Thirteen wallet entries use 0x0a-0x16, and the remaining two follow at 0x2D and 0x2E.
   */
  public static final int wallet_bright_foreground_disabled_holo_light = 0x7F09000f;
  public static final int wallet_bright_foreground_holo_dark = 0x7F09000a;
  public static final int wallet_bright_foreground_holo_light = 0x7F090010;
  public static final int wallet_dim_foreground_disabled_holo_dark = 0x7F09000c;
  public static final int wallet_dim_foreground_holo_dark = 0x7F09000b;
  public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7F09000e;
  public static final int wallet_dim_foreground_inverse_holo_dark = 0x7F09000d;
  public static final int wallet_highlighted_text_holo_dark = 0x7F090014;
  public static final int wallet_highlighted_text_holo_light = 0x7F090013;
  public static final int wallet_hint_foreground_holo_dark = 0x7F090012;
  public static final int wallet_hint_foreground_holo_light = 0x7F090011;
  public static final int wallet_holo_blue_light = 0x7F090015;
  public static final int wallet_link_text_light = 0x7F090016;
  public static final int wallet_primary_text_holo_light = 0x7F09002D;
  public static final int wallet_secondary_text_holo_dark = 0x7F09002E;
}
