package app.festivals;

/**
 * View ids used with findViewById. Constants with readable names are the ones the adapters' view
 * holders use. The rest keep their value as their name.
 */
public abstract class IdRes {
    public static int id_2131361793 = 2131361793;
    public static int id_2131361794 = 2131361794;
    public static int id_2131361797 = 2131361797;
    public static int id_2131361798 = 2131361798;
    public static int id_2131361800 = 2131361800;
    public static int id_2131361801 = 2131361801;
    public static int id_2131361802 = 2131361802;
    public static int id_2131361803 = 2131361803;
    public static int id_2131361804 = 2131361804;
    public static int id_2131361805 = 2131361805;
    public static int id_2131361806 = 2131361806;
    public static int id_2131361808 = 2131361808;
    public static int id_2131361809 = 2131361809;
    public static int id_2131361810 = 2131361810;
    public static int id_2131361811 = 2131361811;
    public static int id_2131361812 = 2131361812;
    public static int id_2131361813 = 2131361813;
    public static int id_2131361814 = 2131361814;
    public static int id_2131361815 = 2131361815;
    public static int id_2131361818 = 2131361818;
    public static int id_2131361819 = 2131361819;
    public static int id_2131361820 = 2131361820;
    public static int id_2131361821 = 2131361821;
    public static int id_2131361827 = 2131361827;
    public static int id_2131361828 = 2131361828;
    public static int id_2131361831 = 2131361831;
    public static int id_2131361832 = 2131361832;
    public static int id_2131361879 = 2131361879;
    public static int id_2131361880 = 2131361880;
    public static int id_2131361883 = 2131361883;
    public static int id_2131361891 = 2131361891;
    public static int id_2131361898 = 2131361898;
    public static int id_2131361913 = 2131361913;
    public static int id_2131361914 = 2131361914;
    public static int id_2131361915 = 2131361915;
    public static int id_2131361916 = 2131361916;
    public static int id_2131361926 = 2131361926;
    public static int id_2131361935 = 2131361935;
    public static int id_2131361946 = 2131361946;
    public static int id_2131361947 = 2131361947;
    public static int id_2131361950 = 2131361950;
    public static int id_2131361951 = 2131361951;
    public static int id_2131361952 = 2131361952;
    public static int id_2131361953 = 2131361953;
    public static int id_2131361954 = 2131361954;
    public static int id_2131361966 = 2131361966;
    public static int id_2131361981 = 2131361981;
    public static int id_2131361982 = 2131361982;
    public static int id_2131361983 = 2131361983;
    public static int id_2131361984 = 2131361984;
    public static int id_2131361985 = 2131361985;
    public static int id_2131361986 = 2131361986;
    public static int id_2131361987 = 2131361987;
    public static int id_2131361988 = 2131361988;
    public static int id_2131361997 = 2131361997;
    public static int id_2131362001 = 2131362001;
    /**
     * HolidayViewHolder reads this id. If the inflated layout lacks it, findViewById returns null
     * and binding throws.
     */
    public static int nameText = 2131362002;
    public static int id_2131362003 = 2131362003;
    public static int id_2131362004 = 2131362004;
    /**
     * EventViewHolder reads this id. It must exist in eventItemLayout.
     */
    public static int dateText = 2131362010;
    public static int id_2131362037 = 2131362037;
    public static int id_2131362046 = 2131362046;
    public static int id_2131362047 = 2131362047;
    public static int id_2131362048 = 2131362048;
    public static int id_2131362049 = 2131362049;
    public static int id_2131362050 = 2131362050;
    public static int id_2131362051 = 2131362051;
    public static int id_2131362057 = 2131362057;
    public static int id_2131362058 = 2131362058;
    public static int id_2131362061 = 2131362061;
    public static int id_2131362065 = 2131362065;
    public static int id_2131362068 = 2131362068;
    public static int id_2131362069 = 2131362069;
    public static int id_2131362074 = 2131362074;
    /**
     * Title view in eventItemLayout. It is set selected so it can scroll.
     */
    public static int titleText = 2131362076;
    public static int id_2131362084 = 2131362084;
    public static int id_2131362090 = 2131362090;
    public static int id_2131362091 = 2131362091;
    public static int id_2131362092 = 2131362092;
    public static int id_2131362094 = 2131362094;
    public static int id_2131362104 = 2131362104;
    public static int id_2131362115 = 2131362115;
    public static int id_2131362116 = 2131362116;
    public static int id_2131362117 = 2131362117;
    public static int id_2131362118 = 2131362118;
    public static int id_2131362119 = 2131362119;
    public static int id_2131362125 = 2131362125;
    public static int id_2131362126 = 2131362126;
    public static int flagImage = 2131362128;
    public static int id_2131362135 = 2131362135;
    public static int id_2131362136 = 2131362136;
    public static int id_2131362137 = 2131362137;
    public static int id_2131362138 = 2131362138;
    public static int id_2131362139 = 2131362139;
    public static int id_2131362140 = 2131362140;
    public static int id_2131362141 = 2131362141;
    public static int id_2131362142 = 2131362142;
    public static int id_2131362143 = 2131362143;
    public static int id_2131362159 = 2131362159;
    public static int id_2131362160 = 2131362160;
    public static int id_2131362161 = 2131362161;
    public static int id_2131362162 = 2131362162;
    public static int id_2131362163 = 2131362163;
    public static int id_2131362180 = 2131362180;
    public static int id_2131362181 = 2131362181;
    public static int id_2131362183 = 2131362183;
    public static int id_2131362185 = 2131362185;
    public static int id_2131362211 = 2131362211;
    public static int id_2131362212 = 2131362212;
    public static int id_2131362213 = 2131362213;
    public static int id_2131362214 = 2131362214;
    public static int id_2131362215 = 2131362215;
    /**
     * Clickable CardView in eventItemLayout that opens the detail screen.
     */
    public static int card = 2131362217;
    public static int id_2131362219 = 2131362219;
    public static int id_2131362220 = 2131362220;
    public static int id_2131362221 = 2131362221;
    public static int id_2131362222 = 2131362222;
    public static int id_2131362223 = 2131362223;
    public static int id_2131362224 = 2131362224;
    public static int id_2131362265 = 2131362265;
    public static int id_2131362266 = 2131362266;
    public static int id_2131362280 = 2131362280;
    public static int id_2131362284 = 2131362284;
    public static int id_2131362288 = 2131362288;
    public static int id_2131362289 = 2131362289;
    public static int id_2131362290 = 2131362290;
    public static int id_2131362327 = 2131362327;
    public static int id_2131362334 = 2131362334;
    public static int id_2131362337 = 2131362337;
    public static int id_2131362338 = 2131362338;
    public static int id_2131362341 = 2131362341;
    public static int id_2131362342 = 2131362342;
    public static int id_2131362351 = 2131362351;
    public static int id_2131362352 = 2131362352;
    public static int id_2131362355 = 2131362355;
    public static int id_2131362357 = 2131362357;
    public static int id_2131362368 = 2131362368;
    /**
     * Check mark that is shown only for the selected country.
     */
    public static int checkIcon = 2131362381;
    public static int id_2131362383 = 2131362383;
    /**
     * Must be a RelativeLayout, since HolidayViewHolder stores it in a RelativeLayout field.
     */
    public static int rootLayout = 2131362384;
    public static int id_2131362385 = 2131362385;
    public static int id_2131362394 = 2131362394;
    public static int id_2131362402 = 2131362402;
    public static int id_2131362407 = 2131362407;
    public static int id_2131362408 = 2131362408;
    public static int id_2131362424 = 2131362424;
    public static int id_2131362435 = 2131362435;
    public static int id_2131362457 = 2131362457;
    public static int id_2131362459 = 2131362459;
    public static int id_2131362460 = 2131362460;
    public static int id_2131362461 = 2131362461;
    public static int id_2131362462 = 2131362462;
    public static int id_2131362463 = 2131362463;
    public static int id_2131362464 = 2131362464;
    public static int id_2131362473 = 2131362473;
    public static int id_2131362487 = 2131362487;
    public static int id_2131362489 = 2131362489;
    public static int id_2131362504 = 2131362504;
    public static int id_2131362505 = 2131362505;
    public static int id_2131362506 = 2131362506;
    public static int id_2131362507 = 2131362507;
    public static int id_2131362508 = 2131362508;
    /**
     * EventViewHolder looks this up but stores it in no field.
     */
    public static int subtitleText = 2131362513;
    public static int id_2131362520 = 2131362520;
    public static int id_2131362521 = 2131362521;
    public static int id_2131362522 = 2131362522;
    public static int id_2131362523 = 2131362523;
    public static int id_2131362524 = 2131362524;
    public static int id_2131362525 = 2131362525;
    public static int id_2131362526 = 2131362526;
    public static int id_2131362529 = 2131362529;
    public static int id_2131362530 = 2131362530;
    public static int id_2131362534 = 2131362534;
    public static int id_2131362535 = 2131362535;
}
