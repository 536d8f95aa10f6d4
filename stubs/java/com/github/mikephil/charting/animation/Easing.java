package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart's easing choice (com.github.mikephil.charting.animation.Easing). */
public class Easing {
    public enum EasingOption {Linear}
}
