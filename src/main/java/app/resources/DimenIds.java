/*
 * Declares 120 named int constants, each a distinct hexadecimal ID, grouped by name prefix and
 * listed in strictly increasing numeric order. The class has no methods and no mutable state, and
 * every field is a compile-time constant. Because of that, javac copies each value into the code
 * that references it, so a changed number here reaches callers only after they are recompiled too.
 * Every value begins with 0x7f07, which keeps these IDs from ever equaling a value in DrawableIds,
 * whose values all begin with 0x7f08.
 */
package app.resources;

/**
 * The class is final, so no subclass can add or hide constants. It declares no constructor,
 * though, so Java supplies an implicit public one and the class can still be instantiated; such an
 * instance carries no state of its own.
 */
public final class DimenIds {
  /**
   * The abc_ run is contiguous from 0x7f0702f8 here to 0x7f070348 at
   * abc_text_size_title_material_toolbar. 0x348 minus 0x2f8 is 0x50, which gives 81 consecutive
   * values, one per field, with no repeats and no holes.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f0702f8;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f0702f9;

  public static final int abc_action_bar_default_height_material = 0x7f0702fa;

  public static final int abc_action_bar_default_padding_end_material = 0x7f0702fb;

  public static final int abc_action_bar_default_padding_start_material = 0x7f0702fc;

  public static final int abc_action_bar_elevation_material = 0x7f0702fd;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702fe;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f0702ff;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070300;

  public static final int abc_action_bar_stacked_max_height = 0x7f070301;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070302;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070303;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070304;

  public static final int abc_action_button_min_height_material = 0x7f070305;

  public static final int abc_action_button_min_width_material = 0x7f070306;

  public static final int abc_action_button_min_width_overflow_material = 0x7f070307;

  public static final int abc_alert_dialog_button_bar_height = 0x7f070308;

  public static final int abc_alert_dialog_button_dimen = 0x7f070309;

  public static final int abc_button_inset_horizontal_material = 0x7f07030a;

  public static final int abc_button_inset_vertical_material = 0x7f07030b;

  public static final int abc_button_padding_horizontal_material = 0x7f07030c;

  public static final int abc_button_padding_vertical_material = 0x7f07030d;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f07030e;

  public static final int abc_config_prefDialogWidth = 0x7f07030f;

  public static final int abc_control_corner_material = 0x7f070310;

  public static final int abc_control_inset_material = 0x7f070311;

  public static final int abc_control_padding_material = 0x7f070312;

  public static final int abc_dialog_corner_radius_material = 0x7f070313;

  public static final int abc_dialog_fixed_height_major = 0x7f070314;

  public static final int abc_dialog_fixed_height_minor = 0x7f070315;

  public static final int abc_dialog_fixed_width_major = 0x7f070316;

  public static final int abc_dialog_fixed_width_minor = 0x7f070317;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070318;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f070319;

  public static final int abc_dialog_min_width_major = 0x7f07031a;

  public static final int abc_dialog_min_width_minor = 0x7f07031b;

  public static final int abc_dialog_padding_material = 0x7f07031c;

  public static final int abc_dialog_padding_top_material = 0x7f07031d;

  public static final int abc_dialog_title_divider_material = 0x7f07031e;

  /**
   * Dark and light variants take neighboring values, 0x7f07031f and 0x7f070320, so ordering by
   * name and ordering by value agree here, as they do throughout the class.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f07031f;

  public static final int abc_disabled_alpha_material_light = 0x7f070320;

  public static final int abc_dropdownitem_icon_width = 0x7f070321;

  public static final int abc_dropdownitem_text_padding_left = 0x7f070322;

  public static final int abc_dropdownitem_text_padding_right = 0x7f070323;

  public static final int abc_edit_text_inset_bottom_material = 0x7f070324;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f070325;

  public static final int abc_edit_text_inset_top_material = 0x7f070326;

  public static final int abc_floating_window_z = 0x7f070327;

  public static final int abc_list_item_height_large_material = 0x7f070328;

  public static final int abc_list_item_height_material = 0x7f070329;

  public static final int abc_list_item_height_small_material = 0x7f07032a;

  public static final int abc_list_item_padding_horizontal_material = 0x7f07032b;

  public static final int abc_panel_menu_list_width = 0x7f07032c;

  public static final int abc_progress_bar_height_material = 0x7f07032d;

  public static final int abc_search_view_preferred_height = 0x7f07032e;

  public static final int abc_search_view_preferred_width = 0x7f07032f;

  public static final int abc_seekbar_track_background_height_material = 0x7f070330;

  public static final int abc_seekbar_track_progress_height_material = 0x7f070331;

  public static final int abc_select_dialog_padding_start_material = 0x7f070332;

  /**
   * The three star sizes occupy 0x7f070333, 0x7f070334 and 0x7f070335 in the order big, medium,
   * small, which is alphabetical order and not size order.
   */
  public static final int abc_star_big = 0x7f070333;

  public static final int abc_star_medium = 0x7f070334;

  public static final int abc_star_small = 0x7f070335;

  public static final int abc_switch_padding = 0x7f070336;

  /**
   * The text_size fields run from 0x7f070337 to 0x7f070348, which is 0x11 plus one, or 18 values,
   * and they close the abc_ run.
   */
  public static final int abc_text_size_body_1_material = 0x7f070337;

  public static final int abc_text_size_body_2_material = 0x7f070338;

  public static final int abc_text_size_button_material = 0x7f070339;

  public static final int abc_text_size_caption_material = 0x7f07033a;

  public static final int abc_text_size_display_1_material = 0x7f07033b;

  public static final int abc_text_size_display_2_material = 0x7f07033c;

  public static final int abc_text_size_display_3_material = 0x7f07033d;

  public static final int abc_text_size_display_4_material = 0x7f07033e;

  public static final int abc_text_size_headline_material = 0x7f07033f;

  public static final int abc_text_size_large_material = 0x7f070340;

  public static final int abc_text_size_medium_material = 0x7f070341;

  public static final int abc_text_size_menu_header_material = 0x7f070342;

  public static final int abc_text_size_menu_material = 0x7f070343;

  public static final int abc_text_size_small_material = 0x7f070344;

  public static final int abc_text_size_subhead_material = 0x7f070345;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f070346;

  public static final int abc_text_size_title_material = 0x7f070347;

  public static final int abc_text_size_title_material_toolbar = 0x7f070348;

  /**
   * Numbering jumps from 0x7f070348 to 0x7f070355 at this field, so IDs are not contiguous across
   * groups. Code must refer to each constant by name rather than derive one ID by adding an offset
   * to another. The compat_ run that starts here holds seven values, through 0x7f07035b.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070355;

  public static final int compat_button_inset_vertical_material = 0x7f070356;

  public static final int compat_button_padding_horizontal_material = 0x7f070357;

  public static final int compat_button_padding_vertical_material = 0x7f070358;

  public static final int compat_control_corner_material = 0x7f070359;

  public static final int compat_notification_large_icon_max_height = 0x7f07035a;

  public static final int compat_notification_large_icon_max_width = 0x7f07035b;

  /**
   * The next nine fields form two runs, 0x7f07038e to 0x7f07038f and then 0x7f070395 to
   * 0x7f07039b, with another jump between them.
   */
  public static final int disabled_alpha_material_dark = 0x7f07038e;

  public static final int disabled_alpha_material_light = 0x7f07038f;

  public static final int highlight_alpha_material_colored = 0x7f070395;

  public static final int highlight_alpha_material_dark = 0x7f070396;

  public static final int highlight_alpha_material_light = 0x7f070397;

  public static final int hint_alpha_material_dark = 0x7f070398;

  public static final int hint_alpha_material_light = 0x7f070399;

  public static final int hint_pressed_alpha_material_dark = 0x7f07039a;

  public static final int hint_pressed_alpha_material_light = 0x7f07039b;

  /**
   * The notification_ run holds 15 values, 0x7f070487 through 0x7f070495, since 0x495 minus 0x487
   * is 0x0e, plus one.
   */
  public static final int notification_action_icon_size = 0x7f070487;

  public static final int notification_action_text_size = 0x7f070488;

  public static final int notification_big_circle_margin = 0x7f070489;

  public static final int notification_content_margin_start = 0x7f07048a;

  public static final int notification_large_icon_height = 0x7f07048b;

  public static final int notification_large_icon_width = 0x7f07048c;

  public static final int notification_main_column_padding_top = 0x7f07048d;

  public static final int notification_media_narrow_margin = 0x7f07048e;

  public static final int notification_right_icon_size = 0x7f07048f;

  public static final int notification_right_side_padding_top = 0x7f070490;

  public static final int notification_small_icon_background_padding = 0x7f070491;

  public static final int notification_small_icon_size_as_large = 0x7f070492;

  public static final int notification_subtext_size = 0x7f070493;

  public static final int notification_top_pad = 0x7f070494;

  public static final int notification_top_pad_large_text = 0x7f070495;

  /**
   * The tooltip_ run covers 0x7f0704b0 through 0x7f0704b7, eight fields. It ends the class, so
   * 0x7f0704b7 is the largest value declared here.
   */
  public static final int tooltip_corner_radius = 0x7f0704b0;

  public static final int tooltip_horizontal_padding = 0x7f0704b1;

  public static final int tooltip_margin = 0x7f0704b2;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f0704b3;

  public static final int tooltip_precise_anchor_threshold = 0x7f0704b4;

  public static final int tooltip_vertical_padding = 0x7f0704b5;

  public static final int tooltip_y_offset_non_touch = 0x7f0704b6;

  public static final int tooltip_y_offset_touch = 0x7f0704b7;
}
