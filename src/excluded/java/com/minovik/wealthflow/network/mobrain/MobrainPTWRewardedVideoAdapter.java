package com.minovik.wealthflow.network.mobrain;

import com.alex.AlexGromoreRewardedVideoAdapter;

/**
 * 沿用 Mobrain 类名的激励视频广告适配器，实现由 AlexGromoreRewardedVideoAdapter 提供
 */
public class MobrainPTWRewardedVideoAdapter extends AlexGromoreRewardedVideoAdapter {


}
