package com.dj.game.handle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dj.tools.manager.DJ_InitCallback;
import com.ld.sdk.LdInfo;
import com.ld.sdk.LdSdkManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeiDianChannelTest {
    private final List<String> answers = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void initPassesTheManifestValuesToLeiDian() {
        LeiDian_ChannelManager.getInstance().appInit(activity, true, new DJ_InitCallback() {
            @Override
            public void onSuccess(String msg) {
                answers.add("success " + msg);
            }

            @Override
            public void onFailed(int code, String msg) {
                answers.add("failed " + code + " " + msg);
            }
        });
        assertEquals(List.of("success initSuccess"), answers);
        LdInfo info = LdSdkManger.getInstance().info;
        assertEquals(List.of("10001", "1", "1", "your_leidian_key"),
                List.of(info.gameId, info.channel, info.sunChannel, info.appSecret));
    }
}
