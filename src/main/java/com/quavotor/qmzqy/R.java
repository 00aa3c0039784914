package com.quavotor.qmzqy;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
 
        public static final int quicksdk_load01=0x7f020001;
 
        public static final int quicksdk_load02=0x7f020002;
 
        public static final int quicksdk_load03=0x7f020003;
 
        public static final int quicksdk_load04=0x7f020004;
 
        public static final int quicksdk_load05=0x7f020005;
 
        public static final int quicksdk_load06=0x7f020006;
 
        public static final int quicksdk_load07=0x7f020007;
 
        public static final int quicksdk_load08=0x7f020008;
 
        public static final int quicksdk_loadbg=0x7f020009;
 
        public static final int quicksdk_loading=0x7f02000a;
    }
    public static final class id {
        public static final int quicksdk_img_loading=0x7f060000;
    }
    public static final class layout {
        public static final int quicksdk_view_loading=0x7f030000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
    }
    public static final class style {
       
        public static final int quick_style_loading=0x7f040000;
    }
}
