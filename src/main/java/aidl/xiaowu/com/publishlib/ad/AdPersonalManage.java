/*
 * Keeps two personalised-ad switches in a private SharedPreferences file and pushes one of them to
 * the ad SDK. Both switches read as true until something is saved. setAdPersonalRecommend stores
 * its value and then rebuilds the SDK's data config through getData, while
 * setAdIndividuationRecommend only stores its value. TTAdManagerHolder reads the first switch when
 * it builds the initial SDK config.
 */
package aidl.xiaowu.com.publishlib.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPersonalManage {
    /**
     * Created lazily on the first getInstance call.
     */
    private static AdPersonalManage mAdPersonalManage;

    private static final String AD_PERSONAL_RECOMMEND = "ad_personal_recommend";
    public static final String AD_RECOMMEND = "ad_recommend";
    public static final String AD_INDIVIDUATION_RECOMMEND = "ad_individuation_recommend";

    public static AdPersonalManage getInstance() {
        if (mAdPersonalManage == null) {
            mAdPersonalManage = new AdPersonalManage();
        }
        return mAdPersonalManage;
    }

    /**
     * Passes only the data field to updateAdConfig; that value is the JSON array that getData
     * builds.
     */
    public void updateAdPersonalRecommend(boolean adPersonalRecommend) {
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(getData(adPersonalRecommend)).build());
    }

    /**
     * 是否采用穿山甲个性化广告推荐，1：同意，0：不同意
     */
    private String getData(boolean adPersonalRecommend) {
        try {
            // For true the result is [{"name":"personal_ads_type","value":"1"}], and for false the
            // value is "0" instead.
            JSONObject persionAd = new JSONObject();
            persionAd.put("name", "personal_ads_type");
            if (adPersonalRecommend) {
                persionAd.put("value", "1");
            } else {
                persionAd.put("value", "0");
            }
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(persionAd);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 是否采用穿山甲个性化广告推荐
     */
    public boolean isAdPersonalRecommend(Context context) {
        final SharedPreferences personShare = context
                .getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        return personShare.getBoolean(AD_RECOMMEND, true);
    }

    /**
     * 是否采用穿山甲个性化广告推荐
     */
    public void setAdPersonalRecommend(Context context, boolean adPersonalRecommend) {
        final SharedPreferences persionShare = context
                .getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // commit writes synchronously, so the stored value is in place before the SDK is updated
        // on the next line.
        persionShare.edit().putBoolean(AD_RECOMMEND, adPersonalRecommend).commit();
        updateAdPersonalRecommend(adPersonalRecommend);
    }

    /**
     * 是否采用聚合个性化广告推荐
     */
    public boolean isAdIndividuationRecommend(Context context) {
        final SharedPreferences personShare = context
                .getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        return personShare.getBoolean(AD_INDIVIDUATION_RECOMMEND, true);
    }

    /**
     * 是否采用聚合个性化广告推荐
     */
    public void setAdIndividuationRecommend(Context context, boolean adPersonalRecommend) {
        final SharedPreferences persionShare = context
                .getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // Unlike setAdPersonalRecommend, this only saves the flag and makes no SDK call.
        persionShare.edit().putBoolean(AD_INDIVIDUATION_RECOMMEND, adPersonalRecommend).commit();
    }
}
