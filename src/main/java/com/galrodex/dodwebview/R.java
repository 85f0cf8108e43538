package com.galrodex.dodwebview;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int dodlibTranslucent = 0x7f040031;
    }

    public static final class drawable {
        private drawable() {}

        public static final int dodlib_loopin_loading_1 = 0x7f06005b;
        public static final int dodlib_loopin_loading_11 = 0x7f06005c;
        public static final int dodlib_loopin_loading_3 = 0x7f06005d;
        public static final int dodlib_loopin_loading_5 = 0x7f06005e;
        public static final int dodlib_loopin_loading_7 = 0x7f06005f;
        public static final int dodlib_loopin_loading_9 = 0x7f060060;
        public static final int dodlib_refresh_loading = 0x7f060061;
    }

    public static final class id {
        private id() {}

        public static final int pb_loading = 0x7f070178;
    }

    public static final class layout {
        private layout() {}

        public static final int dodlib_waiting_progress = 0x7f09001e;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0b0027;
    }


    public static final class style {
        private style() {}

        public static final int DodLibCustomDialog = 0x7f0c00ad;
        public static final int dodlibSmallLoadingProgressStyle = 0x7f0c0173;
    }

}
