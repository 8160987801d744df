/*
 * Holds a flat table of named int constants for the Dimens group, with no methods, no mutable
 * state and no call order to respect. Values rise strictly down the list in three runs that each
 * step by one, so no two constants share a number and each name maps to exactly one int. Nothing
 * here computes, checks or changes a value at run time; readers only take the fixed numbers.
 */
package app.res;

/**
 * Declared final with only static members, so it is never subclassed and is used through the class
 * name, for example Dimens.abc_switch_padding; reading one of these constant variables does not
 * even trigger initialization of the class.
 */
public final class Dimens
{
  /**
   * The first run starts here at 2131034121 and climbs by one per line to
   * abc_text_size_title_material_toolbar at 2131034198, 78 constants in all. Every field is a
   * constant variable, so code that reads it has the number fixed at its own compile time, and
   * changing a value here without recompiling those readers leaves them holding the old one.
   */
  public final static int abc_action_bar_content_inset_material = 2131034121;
  public final static int abc_action_bar_content_inset_with_nav = 2131034122;
  public final static int abc_action_bar_default_height_material = 2131034123;
  public final static int abc_action_bar_default_padding_end_material = 2131034124;
  public final static int abc_action_bar_default_padding_start_material = 2131034125;
  public final static int abc_action_bar_elevation_material = 2131034126;
  public final static int abc_action_bar_icon_vertical_padding_material = 2131034127;
  public final static int abc_action_bar_overflow_padding_end_material = 2131034128;
  public final static int abc_action_bar_overflow_padding_start_material = 2131034129;
  public final static int abc_action_bar_stacked_max_height = 2131034130;
  public final static int abc_action_bar_stacked_tab_max_width = 2131034131;
  public final static int abc_action_bar_subtitle_bottom_margin_material = 2131034132;
  public final static int abc_action_bar_subtitle_top_margin_material = 2131034133;
  public final static int abc_action_button_min_height_material = 2131034134;
  public final static int abc_action_button_min_width_material = 2131034135;
  public final static int abc_action_button_min_width_overflow_material = 2131034136;
  public final static int abc_alert_dialog_button_bar_height = 2131034137;
  public final static int abc_alert_dialog_button_dimen = 2131034138;
  public final static int abc_button_inset_horizontal_material = 2131034139;
  public final static int abc_button_inset_vertical_material = 2131034140;
  public final static int abc_button_padding_horizontal_material = 2131034141;
  public final static int abc_button_padding_vertical_material = 2131034142;
  public final static int abc_cascading_menus_min_smallest_width = 2131034143;
  public final static int abc_config_prefDialogWidth = 2131034144;
  public final static int abc_control_corner_material = 2131034145;
  public final static int abc_control_inset_material = 2131034146;
  public final static int abc_control_padding_material = 2131034147;
  public final static int abc_dialog_corner_radius_material = 2131034148;
  public final static int abc_dialog_fixed_height_major = 2131034149;
  public final static int abc_dialog_fixed_height_minor = 2131034150;
  public final static int abc_dialog_fixed_width_major = 2131034151;
  public final static int abc_dialog_fixed_width_minor = 2131034152;
  public final static int abc_dialog_list_padding_bottom_no_buttons = 2131034153;
  public final static int abc_dialog_list_padding_top_no_title = 2131034154;
  public final static int abc_dialog_min_width_major = 2131034155;
  public final static int abc_dialog_min_width_minor = 2131034156;
  public final static int abc_dialog_padding_material = 2131034157;
  public final static int abc_dialog_padding_top_material = 2131034158;
  public final static int abc_dialog_title_divider_material = 2131034159;
  public final static int abc_disabled_alpha_material_dark = 2131034160;
  public final static int abc_disabled_alpha_material_light = 2131034161;
  public final static int abc_dropdownitem_icon_width = 2131034162;
  public final static int abc_dropdownitem_text_padding_left = 2131034163;
  public final static int abc_dropdownitem_text_padding_right = 2131034164;
  public final static int abc_edit_text_inset_bottom_material = 2131034165;
  public final static int abc_edit_text_inset_horizontal_material = 2131034166;
  public final static int abc_edit_text_inset_top_material = 2131034167;
  public final static int abc_floating_window_z = 2131034168;
  public final static int abc_list_item_height_large_material = 2131034169;
  public final static int abc_list_item_height_material = 2131034170;
  public final static int abc_list_item_height_small_material = 2131034171;
  public final static int abc_list_item_padding_horizontal_material = 2131034172;
  public final static int abc_panel_menu_list_width = 2131034173;
  public final static int abc_progress_bar_height_material = 2131034174;
  public final static int abc_search_view_preferred_height = 2131034175;
  public final static int abc_search_view_preferred_width = 2131034176;
  public final static int abc_seekbar_track_background_height_material = 2131034177;
  public final static int abc_seekbar_track_progress_height_material = 2131034178;
  public final static int abc_select_dialog_padding_start_material = 2131034179;
  public final static int abc_switch_padding = 2131034180;
  /**
   * The abc_text_size_ names span 2131034181 to 2131034198, eighteen consecutive values;
   * renumbering to squeeze a new name into the middle would shift every later value in the run and
   * so every reader compiled against those values.
   */
  public final static int abc_text_size_body_1_material = 2131034181;
  public final static int abc_text_size_body_2_material = 2131034182;
  public final static int abc_text_size_button_material = 2131034183;
  public final static int abc_text_size_caption_material = 2131034184;
  public final static int abc_text_size_display_1_material = 2131034185;
  public final static int abc_text_size_display_2_material = 2131034186;
  public final static int abc_text_size_display_3_material = 2131034187;
  public final static int abc_text_size_display_4_material = 2131034188;
  public final static int abc_text_size_headline_material = 2131034189;
  public final static int abc_text_size_large_material = 2131034190;
  public final static int abc_text_size_medium_material = 2131034191;
  public final static int abc_text_size_menu_header_material = 2131034192;
  public final static int abc_text_size_menu_material = 2131034193;
  public final static int abc_text_size_small_material = 2131034194;
  public final static int abc_text_size_subhead_material = 2131034195;
  public final static int abc_text_size_subtitle_material_toolbar = 2131034196;
  public final static int abc_text_size_title_material = 2131034197;
  public final static int abc_text_size_title_material_toolbar = 2131034198;
  /**
   * A second run begins here: the sequence jumps from 2131034198 on the line above to 2131034202,
   * so no constant in this class takes 2131034199 through 2131034201, and from here it again steps
   * by one through notification_top_pad_large_text at 2131034232, 31 constants.
   */
  public final static int compat_button_inset_horizontal_material = 2131034202;
  public final static int compat_button_inset_vertical_material = 2131034203;
  public final static int compat_button_padding_horizontal_material = 2131034204;
  public final static int compat_button_padding_vertical_material = 2131034205;
  public final static int compat_control_corner_material = 2131034206;
  public final static int compat_notification_large_icon_max_height = 2131034207;
  public final static int compat_notification_large_icon_max_width = 2131034208;
  public final static int disabled_alpha_material_dark = 2131034209;
  public final static int disabled_alpha_material_light = 2131034210;
  public final static int highlight_alpha_material_colored = 2131034211;
  public final static int highlight_alpha_material_dark = 2131034212;
  public final static int highlight_alpha_material_light = 2131034213;
  public final static int hint_alpha_material_dark = 2131034214;
  public final static int hint_alpha_material_light = 2131034215;
  public final static int hint_pressed_alpha_material_dark = 2131034216;
  public final static int hint_pressed_alpha_material_light = 2131034217;
  /**
   * The notification_ names run from 2131034218 to 2131034232, fifteen consecutive values that
   * close the second run; the next number after them, 2131034233, is not used by any constant
   * here.
   */
  public final static int notification_action_icon_size = 2131034218;
  public final static int notification_action_text_size = 2131034219;
  public final static int notification_big_circle_margin = 2131034220;
  public final static int notification_content_margin_start = 2131034221;
  public final static int notification_large_icon_height = 2131034222;
  public final static int notification_large_icon_width = 2131034223;
  public final static int notification_main_column_padding_top = 2131034224;
  public final static int notification_media_narrow_margin = 2131034225;
  public final static int notification_right_icon_size = 2131034226;
  public final static int notification_right_side_padding_top = 2131034227;
  public final static int notification_small_icon_background_padding = 2131034228;
  public final static int notification_small_icon_size_as_large = 2131034229;
  public final static int notification_subtext_size = 2131034230;
  public final static int notification_top_pad = 2131034231;
  public final static int notification_top_pad_large_text = 2131034232;
  /**
   * Third run: the sequence jumps from 2131034232 to 2131034237, leaving 2131034233 through
   * 2131034236 unused by this class, then rises by one to 2131034244 across these 8 tooltip_
   * constants.
   */
  public final static int tooltip_corner_radius = 2131034237;
  public final static int tooltip_horizontal_padding = 2131034238;
  public final static int tooltip_margin = 2131034239;
  public final static int tooltip_precise_anchor_extra_offset = 2131034240;
  public final static int tooltip_precise_anchor_threshold = 2131034241;
  public final static int tooltip_vertical_padding = 2131034242;
  public final static int tooltip_y_offset_non_touch = 2131034243;
  /**
   * The largest value here, 2131034244, is still below Integer.MAX_VALUE (2147483647), so every
   * literal in the class is a legal positive int; a number above that bound would not compile as
   * an int literal.
   */
  public final static int tooltip_y_offset_touch = 2131034244;
}
