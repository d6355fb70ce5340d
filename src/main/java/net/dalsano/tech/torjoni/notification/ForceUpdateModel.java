/*
 * Holds app-update settings parsed from a JSON string and reports whether an update prompt should
 * show and whether it must be forced, comparing the stored codes with a local version code fixed
 * at 3. The constructor parses a temporary instance and copies its fields. When parsing yields
 * null, the latest code falls back to a value equal to the local code, so no prompt shows.
 */
package net.dalsano.tech.torjoni.notification;

import android.util.Log;

/**
 * to check app update
 * <p>
 * "latest_version_code": 1,
 * "latest_version_force_update": "false",
 * "minimum_recommended_version_code": 1,
 * "link": "..."
 */

public class ForceUpdateModel {

    private int latest_version_code;
    private boolean latest_version_force_update;
    private int minimum_recommended_version_code;
    private String link;

    public static ForceUpdateModel getInstances(String jsonString) {
        return new ForceUpdateModel(jsonString);
    }

    private ForceUpdateModel(String jsonString) {
        ForceUpdateModel forceUpdateModel = JsonUtil.<ForceUpdateModel>getModelFromStringJson(jsonString, ForceUpdateModel.class);
        // In this case link stays null and the minimum equals the local code, so neither check
        // below reports true.
        if (forceUpdateModel == null) {
            Log.e("NUll FOUND!", "");
            this.latest_version_code = 3;
            this.latest_version_force_update = false;
            this.minimum_recommended_version_code = getCurrentVersionCode();
        } else {
            this.latest_version_code = forceUpdateModel.latest_version_code;
            this.latest_version_force_update = forceUpdateModel.latest_version_force_update;
            this.minimum_recommended_version_code = forceUpdateModel.minimum_recommended_version_code;
            this.link = forceUpdateModel.link;
        }
    }

    public String getLink() {
        return link;
    }

    public boolean isDialogShow() {

        Log.e("latest_version_code:", String.valueOf(latest_version_code));
        Log.e("local version:", String.valueOf(getCurrentVersionCode()));


        // The comparison is strict: a parsed code of 4 against local 3 returns true, and 3 returns
        // false.
        return latest_version_code > getCurrentVersionCode();

    }

    public boolean isLatest_version_force_update() {

        Log.e("latest_force_update:", String.valueOf(latest_version_force_update));
        Log.e("local version:", String.valueOf(getCurrentVersionCode()));

        if (!latest_version_force_update) {
            if (minimum_recommended_version_code > getCurrentVersionCode()) { //check for force update using recommended_version
                // This writes back into the field, so later calls return true without checking
                // again; for example, a minimum of 5 is greater than local 3.
                latest_version_force_update = true;
            }
        }
        Log.e("latest_force_update:", String.valueOf(latest_version_force_update));

        return latest_version_force_update;
    }

    public int getHomeContentUpdateCode() {
        return latest_version_code;
    }

    private int getCurrentVersionCode() {
        return 3;
    }


}
