package com.km.ringtones.animal;

public final class R {
    public static final class anim {
        public static final int disappear=0x7f040000;
        public static final int fade_in=0x7f040001;
        public static final int fade_out=0x7f040002;
        public static final int grow_from_bottom=0x7f040003;
        public static final int grow_from_bottomleft_to_topright=0x7f040004;
        public static final int grow_from_bottomright_to_topleft=0x7f040005;
        public static final int grow_from_top=0x7f040006;
        public static final int grow_from_topleft_to_bottomright=0x7f040007;
        public static final int grow_from_topright_to_bottomleft=0x7f040008;
        public static final int layout_slide_back=0x7f040009;
        public static final int layout_slide_next=0x7f04000a;
        public static final int pump_bottom=0x7f04000b;
        public static final int pump_top=0x7f04000c;
        public static final int rail=0x7f04000d;
        public static final int shrink_from_bottom=0x7f04000e;
        public static final int shrink_from_bottomleft_to_topright=0x7f04000f;
        public static final int shrink_from_bottomright_to_topleft=0x7f040010;
        public static final int shrink_from_top=0x7f040011;
        public static final int shrink_from_topleft_to_bottomright=0x7f040012;
        public static final int shrink_from_topright_to_bottomleft=0x7f040013;
        public static final int slide_left=0x7f040014;
        public static final int slide_right=0x7f040015;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010002;
        public static final int keywords=0x7f010005;
        /** How many columns will be allocated in the grid 
         */
        public static final int numColumns=0x7f010000;
        /** How many rows will be allocated in the grid 
         */
        public static final int numRows=0x7f010001;
        public static final int primaryTextColor=0x7f010003;
        public static final int refreshInterval=0x7f010006;
        public static final int secondaryTextColor=0x7f010004;
    }
    public static final class color {
        public static final int Highlight_color=0x7f060012;
        public static final int background1=0x7f060005;
        public static final int background2=0x7f060006;
        public static final int background3=0x7f060007;
        /** EDEN COLORS. 
         */
        public static final int eden_dark=0x7f06000f;
        public static final int eden_dark_green=0x7f06000e;
        public static final int eden_green=0x7f06000d;
        public static final int eden_light=0x7f06000b;
        public static final int eden_light_green=0x7f06000c;
        public static final int eden_red=0x7f060010;
        public static final int foreground1=0x7f060003;
        public static final int foreground2=0x7f060004;
        public static final int pinned_header_background=0x7f06000a;
        public static final int session_foreground_past=0x7f060009;
        public static final int title_background=0x7f060000;
        public static final int title_separator=0x7f060008;
        public static final int title_text=0x7f060001;
        public static final int title_text_alt=0x7f060002;
        public static final int translucent_white=0x7f060011;
    }
    public static final class dimen {
        public static final int ambilwarna_satudp=0x7f070006;
        public static final int colorstrip_height=0x7f070000;
        public static final int now_playing_height=0x7f070002;
        public static final int text_size_small=0x7f070003;
        public static final int text_size_medium=0x7f070004;
        public static final int text_size_large=0x7f070005;
        /** Height of the title bar 
         */
        public static final int title_height=0x7f070001;
    }
    public static final class drawable {
        public static final int action_item_btn=0x7f020000;
        public static final int action_item_selected=0x7f020001;
        public static final int agingmeow=0x7f020002;
        public static final int airhorn=0x7f020003;
        public static final int angrycat=0x7f020004;
        public static final int annoying=0x7f020005;
        public static final int arrow_down=0x7f020006;
        public static final int arrow_up=0x7f020007;
        public static final int attentiondog=0x7f020008;
        public static final int barking=0x7f020009;
        public static final int burn=0x7f02000a;
        public static final int cat=0x7f02000b;
        public static final int checkbox_selector=0x7f02000c;
        public static final int close=0x7f02000d;
        public static final int donkey=0x7f02000e;
        public static final int elephant=0x7f02000f;
        public static final int ferret=0x7f020010;
        public static final int goatssheep=0x7f020011;
        public static final int green=0x7f020012;
        public static final int horse=0x7f020013;
        public static final int ic_launcher=0x7f020014;
        public static final int ic_tab_more=0x7f020015;
        public static final int ic_tab_more_selected=0x7f020016;
        public static final int ic_tab_more_unselected=0x7f020017;
        public static final int ic_tab_pet=0x7f020018;
        public static final int ic_tab_pet_selected=0x7f020019;
        public static final int ic_tab_pet_unselected=0x7f02001a;
        public static final int ic_tab_wild=0x7f02001b;
        public static final int ic_tab_wild_selected=0x7f02001c;
        public static final int ic_tab_wild_unselected=0x7f02001d;
        public static final int icon_alramnotification=0x7f02001e;
        public static final int icon_phoneringtone=0x7f02001f;
        public static final int icon_play=0x7f020020;
        public static final int icon_smsnotification=0x7f020021;
        public static final int penguin=0x7f020022;
        public static final int popup=0x7f020023;
        public static final int seekbar_progress=0x7f020024;
        public static final int seekbar_progress_bg=0x7f020025;
        public static final int selector_highlight=0x7f020026;
        public static final int sleep=0x7f020027;
        public static final int slider=0x7f020028;
        public static final int star=0x7f020029;
        public static final int star_down=0x7f02002a;
        public static final int stripe=0x7f02002b;
        public static final int stripes=0x7f02002c;
        public static final int tiger=0x7f02002d;
        public static final int wolf=0x7f02002e;
        public static final int zombie=0x7f02002f;
    }
    public static final class id {
        public static final int action1=0x7f0b0025;
        public static final int action2=0x7f0b0026;
        public static final int action3=0x7f0b0027;
        public static final int adView=0x7f0b0009;
        public static final int adWebView=0x7f0b0007;
        public static final int adcloser=0x7f0b0004;
        public static final int arrow_down=0x7f0b0024;
        public static final int arrow_up=0x7f0b0023;
        public static final int barmusic=0x7f0b000b;
        public static final int fullscreen=0x7f0b0003;
        public static final int home=0x7f0b0008;
        public static final int home_btn1=0x7f0b000d;
        public static final int home_btn10=0x7f0b0017;
        public static final int home_btn11=0x7f0b0018;
        public static final int home_btn12=0x7f0b0019;
        public static final int home_btn19=0x7f0b001b;
        public static final int home_btn2=0x7f0b000e;
        public static final int home_btn20=0x7f0b001c;
        public static final int home_btn21=0x7f0b001d;
        public static final int home_btn22=0x7f0b001e;
        public static final int home_btn23=0x7f0b001f;
        public static final int home_btn24=0x7f0b0020;
        public static final int home_btn3=0x7f0b000f;
        public static final int home_btn4=0x7f0b0010;
        public static final int home_btn5=0x7f0b0011;
        public static final int home_btn6=0x7f0b0012;
        public static final int home_btn6992=0x7f0b0006;
        public static final int home_btn7=0x7f0b0014;
        public static final int home_btn8=0x7f0b0015;
        public static final int home_btn9=0x7f0b0016;
        public static final int iv_icon=0x7f0b0000;
        public static final int mainLayout=0x7f0b0005;
        public static final int relfulladlayout=0x7f0b0002;
        public static final int scroller=0x7f0b0021;
        public static final int tab10=0x7f0b000c;
        public static final int tab11=0x7f0b0013;
        public static final int tab12=0x7f0b001a;
        public static final int tracks=0x7f0b0022;
        public static final int tv_title=0x7f0b0001;
        public static final int txtmusic=0x7f0b000a;
    }
    public static final class layout {
        public static final int action_item_horizontal=0x7f030000;
        public static final int action_item_vertical=0x7f030001;
        public static final int appwall2=0x7f030002;
        public static final int endwall=0x7f030003;
        public static final int horiz_separator=0x7f030004;
        public static final int mainlayout=0x7f030005;
        public static final int popup_horizontal=0x7f030006;
        public static final int popup_vertical=0x7f030007;
        public static final int startwall=0x7f030008;
    }
    public static final class menu {
        public static final int popup=0x7f0a0000;
    }
    public static final class raw {
        public static final int agingmeow=0x7f050000;
        public static final int angrycat=0x7f050001;
        public static final int attentiondog=0x7f050002;
        public static final int barking=0x7f050003;
        public static final int donkey=0x7f050004;
        public static final int elephant=0x7f050005;
        public static final int ferret=0x7f050006;
        public static final int goatssheep=0x7f050007;
        public static final int horse=0x7f050008;
        public static final int penguin=0x7f050009;
        public static final int tiger=0x7f05000a;
        public static final int wolf=0x7f05000b;
    }
    public static final class string {
        public static final int app_name=0x7f080000;
    }
    public static final class style {
        public static final int Animations=0x7f090002;
        public static final int Animations_PopDownMenu=0x7f090003;
        public static final int Animations_PopDownMenu_Center=0x7f090004;
        public static final int Animations_PopDownMenu_Left=0x7f090005;
        public static final int Animations_PopDownMenu_Reflect=0x7f090007;
        public static final int Animations_PopDownMenu_Right=0x7f090006;
        public static final int Animations_PopUpMenu=0x7f090008;
        public static final int Animations_PopUpMenu_Center=0x7f090009;
        public static final int Animations_PopUpMenu_Left=0x7f09000a;
        public static final int Animations_PopUpMenu_Reflect=0x7f09000c;
        public static final int Animations_PopUpMenu_Right=0x7f09000b;
        public static final int HomeButton=0x7f090001;
        public static final int PhotoGrid=0x7f090000;
        public static final int Theme=0x7f09000d;
    }
    public static final class styleable {
        /** Attributes that can be used with a GridLayout.
         */
        public static final int[] GridLayout = {
            0x7f010000, 0x7f010001
        };
        /** Offset of numColumns in the GridLayout array.
         */
        public static final int GridLayout_numColumns = 0;
        /** Offset of numRows in the GridLayout array.
         */
        public static final int GridLayout_numRows = 1;
        /** Attributes that can be used with a com_admob_android_ads_AdView.
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
    }
}
