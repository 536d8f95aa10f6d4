/* Stand-in for the banner library's (1.4 API) click listener: gets the position of the tapped image. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
