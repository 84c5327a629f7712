/*
 * Supplies the fixed set of hub choices and their display labels for the profile screens.
 * getICYSCHubs builds a new list of seven entries on every call, always in the same order with the
 * catch-all entry last. getICYSCHubNames turns that list into labels for the current language, so
 * index i in the label list matches index i in the hub list.
 */
package com.dortero.main.profile.utils;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.profile.model.ICYSCHub;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ICYSCUtils {

    /**
     * Every call creates new hub objects and a new mutable ArrayList, so a caller may change the
     * returned list without affecting later calls.
     */
    public static List<ICYSCHub> getICYSCHubs(){
        ICYSCHub caritas = new ICYSCHub("Caritas", "明愛（荃灣梨木樹邨）", "明爱（荃湾梨木树村）","Caritas (Tsuen Wan – Lei Muk Shue Estate)");
        ICYSCHub hkcys = new ICYSCHub("HKCYS", "香港青少年服務處（上水天平邨）", "香港青少年服务处（上水天平村）","HKCYS (Sheung Shui – Tin Ping Estate)");
        ICYSCHub hkfyg = new ICYSCHub("HKFYG", "香港青年協會（沙田隆亨邨）", "香港青年协会（沙田隆亨村）","HKFYG (Sha Tin – Lung Hang Estate)");
        ICYSCHub hkpaNtk = new ICYSCHub("HKPA(NTK)", "香港遊樂場協會（觀塘牛頭角彩德邨）", "香港游乐场协会（观塘牛头角彩德村）","HKPA (Ngau Tau Kok – Choi Tak Estate)");
        ICYSCHub hkpaTws = new ICYSCHub("HKPA(TWS)", "香港遊樂場協會（黃大仙慈雲山慈正邨）", "香港游乐场协会（黄大仙慈云山慈正村）","HKPA (Tsz Wan Shan – Tsz Ching Estate)");
        ICYSCHub sjs = new ICYSCHub("SJS", "聖雅各福群會（柴灣興華邨）", "圣雅各福群会（柴湾兴华村）","SJS (Chai Wan – Hing Wah Estate)");
        ICYSCHub others = new ICYSCHub("Others", "其他","其他","Others");

        List<ICYSCHub> icyscHubs = new ArrayList<>();
        icyscHubs.add(caritas);
        icyscHubs.add(hkcys);
        icyscHubs.add(hkfyg);
        icyscHubs.add(hkpaNtk);
        icyscHubs.add(hkpaTws);
        icyscHubs.add(sjs);
        icyscHubs.add(others);

        return icyscHubs;
    }

    public static List<String> getICYSCHubNames(){
        List<ICYSCHub> icyscHubs = getICYSCHubs();
        List<String> icyscHubNames = new ArrayList<>();

        // The locale is read once before the loop and compared by reference against the
        // singleton's locale objects. English selects the English name, Simplified Chinese the
        // simplified name, and every other locale falls back to the traditional Chinese name.
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        for (ICYSCHub icyscHub:icyscHubs) {
            if ( currentLocale == DorteroDataSingleton.getInstance().EnglishLocale){
                icyscHubNames.add(icyscHub.getName_en());
            }
            else if ( currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale){
                icyscHubNames.add(icyscHub.getName_sc());
            } else {
                icyscHubNames.add(icyscHub.getName_tc());
            }
        }

        return icyscHubNames;
    }

}
