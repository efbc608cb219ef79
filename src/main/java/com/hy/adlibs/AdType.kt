/*
 * Ad formats carried by AdInfo and passed to RewardAdBase.
 */
package com.hy.adlibs

enum class AdType {
    SPLASH, INTER, REWARD, NATIVE, BANNER
}
