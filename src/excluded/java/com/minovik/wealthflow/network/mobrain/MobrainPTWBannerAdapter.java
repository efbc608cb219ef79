package com.minovik.wealthflow.network.mobrain;

import com.alex.AlexGromoreBannerAdapter;

/**
 * 沿用 Mobrain 类名的 Banner 广告适配器，实现由 AlexGromoreBannerAdapter 提供
 */
public class MobrainPTWBannerAdapter extends AlexGromoreBannerAdapter {
}
