/*
 * Holds a flat table of 108 named int constants for the Drawables group, with no methods or
 * mutable state. Values rise strictly down the list in four runs that each step by one, so every
 * name has its own number. As with any Java constant variable, each value is fixed into the code
 * that reads it when that code is compiled.
 */
package app.res;

/**
 * Final and made only of static constants, so it is referenced by class name, for example
 * Drawables.tooltip_frame_dark, and a switch may use any of these fields as a case label because
 * each is a constant expression.
 */
public final class Drawables
{
  /**
   * First run: starts at 2131099649 and climbs by one per line to abc_vector_test at 2131099734,
   * 86 constants. The values are literals, so reordering lines changes nothing, but an edited
   * number must stay distinct from every other one here, since nothing in the class rejects
   * duplicates.
   */
  public final static int abc_ab_share_pack_mtrl_alpha = 2131099649;
  public final static int abc_action_bar_item_background_material = 2131099650;
  public final static int abc_btn_borderless_material = 2131099651;
  public final static int abc_btn_check_material = 2131099652;
  public final static int abc_btn_check_material_anim = 2131099653;
  /**
   * The 000 and 015 endings belong to the names only and play no numeric part in the code; the two
   * fields are plain neighbours at 2131099654 and 2131099655, and the same holds for the _00001
   * and _00012 pair at 2131099662 and 2131099663.
   */
  public final static int abc_btn_check_to_on_mtrl_000 = 2131099654;
  public final static int abc_btn_check_to_on_mtrl_015 = 2131099655;
  public final static int abc_btn_colored_material = 2131099656;
  public final static int abc_btn_default_mtrl_shape = 2131099657;
  public final static int abc_btn_radio_material = 2131099658;
  public final static int abc_btn_radio_material_anim = 2131099659;
  public final static int abc_btn_radio_to_on_mtrl_000 = 2131099660;
  public final static int abc_btn_radio_to_on_mtrl_015 = 2131099661;
  public final static int abc_btn_switch_to_on_mtrl_00001 = 2131099662;
  public final static int abc_btn_switch_to_on_mtrl_00012 = 2131099663;
  public final static int abc_cab_background_internal_bg = 2131099664;
  public final static int abc_cab_background_top_material = 2131099665;
  public final static int abc_cab_background_top_mtrl_alpha = 2131099666;
  public final static int abc_control_background_material = 2131099667;
  public final static int abc_dialog_material_background = 2131099668;
  public final static int abc_edit_text_material = 2131099669;
  public final static int abc_ic_ab_back_material = 2131099670;
  public final static int abc_ic_arrow_drop_right_black_24dp = 2131099671;
  public final static int abc_ic_clear_material = 2131099672;
  public final static int abc_ic_commit_search_api_mtrl_alpha = 2131099673;
  public final static int abc_ic_go_search_api_material = 2131099674;
  public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131099675;
  public final static int abc_ic_menu_cut_mtrl_alpha = 2131099676;
  public final static int abc_ic_menu_overflow_material = 2131099677;
  public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131099678;
  public final static int abc_ic_menu_selectall_mtrl_alpha = 2131099679;
  public final static int abc_ic_menu_share_mtrl_alpha = 2131099680;
  public final static int abc_ic_search_api_material = 2131099681;
  public final static int abc_ic_star_black_16dp = 2131099682;
  public final static int abc_ic_star_black_36dp = 2131099683;
  public final static int abc_ic_star_black_48dp = 2131099684;
  public final static int abc_ic_star_half_black_16dp = 2131099685;
  public final static int abc_ic_star_half_black_36dp = 2131099686;
  public final static int abc_ic_star_half_black_48dp = 2131099687;
  public final static int abc_ic_voice_search_api_material = 2131099688;
  public final static int abc_item_background_holo_dark = 2131099689;
  public final static int abc_item_background_holo_light = 2131099690;
  public final static int abc_list_divider_material = 2131099691;
  public final static int abc_list_divider_mtrl_alpha = 2131099692;
  public final static int abc_list_focused_holo = 2131099693;
  public final static int abc_list_longpressed_holo = 2131099694;
  public final static int abc_list_pressed_holo_dark = 2131099695;
  public final static int abc_list_pressed_holo_light = 2131099696;
  public final static int abc_list_selector_background_transition_holo_dark = 2131099697;
  public final static int abc_list_selector_background_transition_holo_light = 2131099698;
  public final static int abc_list_selector_disabled_holo_dark = 2131099699;
  public final static int abc_list_selector_disabled_holo_light = 2131099700;
  public final static int abc_list_selector_holo_dark = 2131099701;
  public final static int abc_list_selector_holo_light = 2131099702;
  public final static int abc_menu_hardkey_panel_mtrl_mult = 2131099703;
  public final static int abc_popup_background_mtrl_mult = 2131099704;
  public final static int abc_ratingbar_indicator_material = 2131099705;
  public final static int abc_ratingbar_material = 2131099706;
  public final static int abc_ratingbar_small_material = 2131099707;
  public final static int abc_scrubber_control_off_mtrl_alpha = 2131099708;
  public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131099709;
  public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131099710;
  public final static int abc_scrubber_primary_mtrl_alpha = 2131099711;
  public final static int abc_scrubber_track_mtrl_alpha = 2131099712;
  public final static int abc_seekbar_thumb_material = 2131099713;
  public final static int abc_seekbar_tick_mark_material = 2131099714;
  public final static int abc_seekbar_track_material = 2131099715;
  public final static int abc_spinner_mtrl_am_alpha = 2131099716;
  public final static int abc_spinner_textfield_background_material = 2131099717;
  public final static int abc_switch_thumb_material = 2131099718;
  public final static int abc_switch_track_mtrl_alpha = 2131099719;
  public final static int abc_tab_indicator_material = 2131099720;
  public final static int abc_tab_indicator_mtrl_alpha = 2131099721;
  public final static int abc_text_cursor_material = 2131099722;
  public final static int abc_text_select_handle_left_mtrl_dark = 2131099723;
  public final static int abc_text_select_handle_left_mtrl_light = 2131099724;
  public final static int abc_text_select_handle_middle_mtrl_dark = 2131099725;
  public final static int abc_text_select_handle_middle_mtrl_light = 2131099726;
  public final static int abc_text_select_handle_right_mtrl_dark = 2131099727;
  public final static int abc_text_select_handle_right_mtrl_light = 2131099728;
  public final static int abc_textfield_activated_mtrl_alpha = 2131099729;
  public final static int abc_textfield_default_mtrl_alpha = 2131099730;
  public final static int abc_textfield_search_activated_mtrl_alpha = 2131099731;
  public final static int abc_textfield_search_default_mtrl_alpha = 2131099732;
  public final static int abc_textfield_search_material = 2131099733;
  public final static int abc_vector_test = 2131099734;
  /**
   * Second run: the sequence jumps from 2131099734 to 2131099738, so 2131099735 through 2131099737
   * belong to no constant here, then climbs by one to 2131099745 across these 8 btn_ names.
   */
  public final static int btn_checkbox_checked_mtrl = 2131099738;
  public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099739;
  public final static int btn_checkbox_unchecked_mtrl = 2131099740;
  public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099741;
  public final static int btn_radio_off_mtrl = 2131099742;
  public final static int btn_radio_off_to_on_mtrl_animation = 2131099743;
  public final static int btn_radio_on_mtrl = 2131099744;
  public final static int btn_radio_on_to_off_mtrl_animation = 2131099745;
  /**
   * Third run: the sequence jumps from 2131099745 to 2131099754, skipping the eight numbers
   * 2131099746 through 2131099753, then covers these 12 notification_ and notify_ constants up to
   * 2131099765.
   */
  public final static int notification_action_background = 2131099754;
  public final static int notification_bg = 2131099755;
  public final static int notification_bg_low = 2131099756;
  public final static int notification_bg_low_normal = 2131099757;
  public final static int notification_bg_low_pressed = 2131099758;
  public final static int notification_bg_normal = 2131099759;
  public final static int notification_bg_normal_pressed = 2131099760;
  public final static int notification_icon_background = 2131099761;
  public final static int notification_template_icon_bg = 2131099762;
  public final static int notification_template_icon_low_bg = 2131099763;
  public final static int notification_tile_bg = 2131099764;
  public final static int notify_panel_notification_icon_bg = 2131099765;
  /**
   * Fourth run: the sequence jumps from 2131099765 to 2131099771, skipping the five numbers
   * 2131099766 through 2131099770, and holds just the two tooltip_frame_ constants.
   */
  public final static int tooltip_frame_dark = 2131099771;
  /**
   * Every Drawables value is larger than every Dimens value (smallest here 2131099649 against the
   * Dimens maximum 2131034244), so no number is shared between the two tables; the largest,
   * 2131099772, is still below Integer.MAX_VALUE (2147483647) and so a legal positive int literal.
   */
  public final static int tooltip_frame_light = 2131099772;
}
