package com.util;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle=0x7f010007;
        public static final int font=0x7f010108;
        public static final int fontProviderAuthority=0x7f010101;
        public static final int fontProviderCerts=0x7f010104;
        public static final int fontProviderFetchStrategy=0x7f010105;
        public static final int fontProviderFetchTimeout=0x7f010106;
        public static final int fontProviderPackage=0x7f010102;
        public static final int fontProviderQuery=0x7f010103;
        public static final int fontStyle=0x7f010107;
        public static final int fontWeight=0x7f010109;
        public static final int keylines=0x7f0100f1;
        public static final int layout_anchor=0x7f0100f4;
        public static final int layout_anchorGravity=0x7f0100f6;
        public static final int layout_behavior=0x7f0100f3;
        public static final int layout_dodgeInsetEdges=0x7f0100f8;
        public static final int layout_insetEdge=0x7f0100f7;
        public static final int layout_keyline=0x7f0100f5;
        public static final int statusBarBackground=0x7f0100f2;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f090000;
    }
    public static final class color {
        public static final int notification_action_color_filter=0x7f0a0000;
        public static final int notification_icon_bg_color=0x7f0a0058;
        public static final int ripple_material_light=0x7f0a0068;
        public static final int secondary_text_default_material_light=0x7f0a006a;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=0x7f070050;
        public static final int compat_button_inset_vertical_material=0x7f070051;
        public static final int compat_button_padding_horizontal_material=0x7f070052;
        public static final int compat_button_padding_vertical_material=0x7f070053;
        public static final int compat_control_corner_material=0x7f070054;
        public static final int notification_action_icon_size=0x7f070070;
        public static final int notification_action_text_size=0x7f070071;
        public static final int notification_big_circle_margin=0x7f070072;
        public static final int notification_content_margin_start=0x7f070012;
        public static final int notification_large_icon_height=0x7f070073;
        public static final int notification_large_icon_width=0x7f070074;
        public static final int notification_main_column_padding_top=0x7f070013;
        public static final int notification_media_narrow_margin=0x7f070014;
        public static final int notification_right_icon_size=0x7f070075;
        public static final int notification_right_side_padding_top=0x7f070010;
        public static final int notification_small_icon_background_padding=0x7f070076;
        public static final int notification_small_icon_size_as_large=0x7f070077;
        public static final int notification_subtext_size=0x7f070078;
        public static final int notification_top_pad=0x7f070079;
        public static final int notification_top_pad_large_text=0x7f07007a;
    }
    public static final class drawable {
        public static final int notification_action_background=0x7f02006d;
        public static final int notification_bg=0x7f02006e;
        public static final int notification_bg_low=0x7f02006f;
        public static final int notification_bg_low_normal=0x7f020070;
        public static final int notification_bg_low_pressed=0x7f020071;
        public static final int notification_bg_normal=0x7f020072;
        public static final int notification_bg_normal_pressed=0x7f020073;
        public static final int notification_icon_background=0x7f020074;
        public static final int notification_template_icon_bg=0x7f020085;
        public static final int notification_template_icon_low_bg=0x7f020086;
        public static final int notification_tile_bg=0x7f020075;
        public static final int notify_panel_notification_icon_bg=0x7f020076;
    }
    public static final class id {
        public static final int action_container=0x7f0b00cb;
        public static final int action_divider=0x7f0b00d2;
        public static final int action_image=0x7f0b00cc;
        public static final int action_text=0x7f0b00cd;
        public static final int actions=0x7f0b00db;
        public static final int all=0x7f0b0041;
        public static final int async=0x7f0b0042;
        public static final int blocking=0x7f0b0043;
        public static final int bottom=0x7f0b0013;
        public static final int center=0x7f0b0039;
        public static final int center_horizontal=0x7f0b003a;
        public static final int center_vertical=0x7f0b003b;
        public static final int chronometer=0x7f0b00d7;
        public static final int clip_horizontal=0x7f0b003c;
        public static final int clip_vertical=0x7f0b003d;
        public static final int end=0x7f0b0014;
        public static final int fill=0x7f0b003e;
        public static final int fill_horizontal=0x7f0b003f;
        public static final int fill_vertical=0x7f0b0040;
        public static final int forever=0x7f0b0044;
        public static final int glide_custom_view_target_tag=0x7f0b0004;
        public static final int icon=0x7f0b0065;
        public static final int icon_group=0x7f0b00dc;
        public static final int info=0x7f0b00d8;
        public static final int italic=0x7f0b0045;
        public static final int left=0x7f0b0015;
        public static final int line1=0x7f0b0007;
        public static final int line3=0x7f0b0008;
        public static final int none=0x7f0b0026;
        public static final int normal=0x7f0b0029;
        public static final int notification_background=0x7f0b00da;
        public static final int notification_main_column=0x7f0b00d4;
        public static final int notification_main_column_container=0x7f0b00d3;
        public static final int right=0x7f0b0016;
        public static final int right_icon=0x7f0b00d9;
        public static final int right_side=0x7f0b00d5;
        public static final int start=0x7f0b0017;
        public static final int tag_transition_group=0x7f0b000d;
        public static final int text=0x7f0b000e;
        public static final int text2=0x7f0b000f;
        public static final int time=0x7f0b00d6;
        public static final int title=0x7f0b0010;
        public static final int top=0x7f0b0018;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum=0x7f0c0009;
    }
    public static final class layout {
        public static final int notification_action=0x7f040030;
        public static final int notification_action_tombstone=0x7f040031;
        public static final int notification_template_custom_big=0x7f040038;
        public static final int notification_template_icon_group=0x7f040039;
        public static final int notification_template_part_chronometer=0x7f04003d;
        public static final int notification_template_part_time=0x7f04003e;
    }
    public static final class string {
        public static final int app_name=0x7f060018;
        public static final int status_bar_notification_info_overflow=0x7f060014;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification=0x7f08008c;
        public static final int TextAppearance_Compat_Notification_Info=0x7f08008d;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f08010d;
        public static final int TextAppearance_Compat_Notification_Time=0x7f080090;
        public static final int TextAppearance_Compat_Notification_Title=0x7f080092;
        public static final int Widget_Compat_NotificationActionContainer=0x7f080094;
        public static final int Widget_Compat_NotificationActionText=0x7f080095;
        public static final int Widget_Support_CoordinatorLayout=0x7f08016f;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a CoordinatorLayout.
         * @see #CoordinatorLayout_keylines
         * @see #CoordinatorLayout_statusBarBackground
         */
        public static final int[] CoordinatorLayout = {
            0x7f0100f1, 0x7f0100f2
        };
        /**
         * Per-child attributes for CoordinatorLayout.
         * @see #CoordinatorLayout_Layout_android_layout_gravity
         * @see #CoordinatorLayout_Layout_layout_anchor
         * @see #CoordinatorLayout_Layout_layout_anchorGravity
         * @see #CoordinatorLayout_Layout_layout_behavior
         * @see #CoordinatorLayout_Layout_layout_dodgeInsetEdges
         * @see #CoordinatorLayout_Layout_layout_insetEdge
         * @see #CoordinatorLayout_Layout_layout_keyline
         */
        public static final int[] CoordinatorLayout_Layout = {
            0x010100b3, 0x7f0100f3, 0x7f0100f4, 0x7f0100f5,
            0x7f0100f6, 0x7f0100f7, 0x7f0100f8
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#layout_gravity}
         * attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#layout_anchor}
         * attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.
         */
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#layout_anchorGravity}
         * attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.
         */
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#layout_behavior}
         * attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.
         */
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#layout_dodgeInsetEdges}
         * attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.
         */
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#layout_insetEdge}
         * attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.
         */
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#layout_keyline}
         * attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.
         */
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#keylines}
         * attribute's value can be found in the {@link #CoordinatorLayout} array.
         */
        public static final int CoordinatorLayout_keylines = 0;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#statusBarBackground}
         * attribute's value can be found in the {@link #CoordinatorLayout} array.
         */
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Attributes that can be used with a FontFamilyFont.
         * @see #FontFamilyFont_android_font
         * @see #FontFamilyFont_android_fontStyle
         * @see #FontFamilyFont_android_fontWeight
         * @see #FontFamilyFont_font
         * @see #FontFamilyFont_fontStyle
         * @see #FontFamilyFont_fontWeight
         */
        public static final int[] FontFamilyFont = {
            0x01010532, 0x01010533, 0x0101053f, 0x7f010107,
            0x7f010108, 0x7f010109
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_font = 4;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontStyle = 3;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         */
        public static final int FontFamilyFont_fontWeight = 5;
        /**
         * Attributes that can be used with a FontFamily.
         * @see #FontFamily_fontProviderAuthority
         * @see #FontFamily_fontProviderCerts
         * @see #FontFamily_fontProviderFetchStrategy
         * @see #FontFamily_fontProviderFetchTimeout
         * @see #FontFamily_fontProviderPackage
         * @see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = {
            0x7f010101, 0x7f010102, 0x7f010103, 0x7f010104,
            0x7f010105, 0x7f010106
        };
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderCerts = 3;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderPackage = 1;
        /**
         * <p>This symbol is the offset where the {@link com.util.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         */
        public static final int FontFamily_fontProviderQuery = 2;
    }
}
