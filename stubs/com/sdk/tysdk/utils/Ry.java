/* Stand-in for the game platform SDK, which cannot be had here: only the members this app calls. */
package com.sdk.tysdk.utils;

import com.example.h5.R;

/** The SDK's view ids, each the app's own id of the same name. */
public class Ry {
    public static final class id {
        public static final int tysdkn_game_pay_back = R.id.tysdkn_game_pay_back;
        public static final int tysdkn_game_pay_bottom = R.id.tysdkn_game_pay_bottom;
        public static final int tysdkn_game_pay_gamename = R.id.tysdkn_game_pay_gamename;
        public static final int tysdkn_game_pay_jf = R.id.tysdkn_game_pay_jf;
        public static final int tysdkn_game_pay_jf_dialog = R.id.tysdkn_game_pay_jf_dialog;
        public static final int tysdkn_game_pay_land_topay = R.id.tysdkn_game_pay_land_topay;
        public static final int tysdkn_game_pay_land_wx = R.id.tysdkn_game_pay_land_wx;
        public static final int tysdkn_game_pay_land_wx_s = R.id.tysdkn_game_pay_land_wx_s;
        public static final int tysdkn_game_pay_land_wxg = R.id.tysdkn_game_pay_land_wxg;
        public static final int tysdkn_game_pay_land_wxg_s = R.id.tysdkn_game_pay_land_wxg_s;
        public static final int tysdkn_game_pay_land_yb = R.id.tysdkn_game_pay_land_yb;
        public static final int tysdkn_game_pay_land_yb_s = R.id.tysdkn_game_pay_land_yb_s;
        public static final int tysdkn_game_pay_land_zfb = R.id.tysdkn_game_pay_land_zfb;
        public static final int tysdkn_game_pay_land_zfb_s = R.id.tysdkn_game_pay_land_zfb_s;
        public static final int tysdkn_game_pay_no_land_topay = R.id.tysdkn_game_pay_no_land_topay;
        public static final int tysdkn_game_pay_no_land_wx = R.id.tysdkn_game_pay_no_land_wx;
        public static final int tysdkn_game_pay_no_land_wx_s = R.id.tysdkn_game_pay_no_land_wx_s;
        public static final int tysdkn_game_pay_no_land_wxg = R.id.tysdkn_game_pay_no_land_wxg;
        public static final int tysdkn_game_pay_no_land_wxg_s = R.id.tysdkn_game_pay_no_land_wxg_s;
        public static final int tysdkn_game_pay_no_land_yb = R.id.tysdkn_game_pay_no_land_yb;
        public static final int tysdkn_game_pay_no_land_yb_s = R.id.tysdkn_game_pay_no_land_yb_s;
        public static final int tysdkn_game_pay_no_land_zfb = R.id.tysdkn_game_pay_no_land_zfb;
        public static final int tysdkn_game_pay_no_land_zfb_s = R.id.tysdkn_game_pay_no_land_zfb_s;
        public static final int tysdkn_game_pay_pay = R.id.tysdkn_game_pay_pay;
        public static final int tysdkn_game_pay_price = R.id.tysdkn_game_pay_price;
        public static final int tysdkn_game_pay_right = R.id.tysdkn_game_pay_right;
        public static final int tysdkn_game_pay_vip = R.id.tysdkn_game_pay_vip;
        public static final int tysdkn_game_pay_vip_dialog = R.id.tysdkn_game_pay_vip_dialog;
        public static final int tysdkn_game_pay_yb_count_land = R.id.tysdkn_game_pay_yb_count_land;
        public static final int tysdkn_game_pay_yb_count_land_root = R.id.tysdkn_game_pay_yb_count_land_root;
        public static final int tysdkn_game_pay_yb_count_noland = R.id.tysdkn_game_pay_yb_count_noland;
        public static final int tysdkn_game_pay_yb_count_noland_root = R.id.tysdkn_game_pay_yb_count_noland_root;
        public static final int tysdkn_game_pay_zk = R.id.tysdkn_game_pay_zk;
        public static final int tysdkn_pay_game_zk = R.id.tysdkn_pay_game_zk;
    }
}
