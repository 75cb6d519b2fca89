// Stand-in for MoveAnimation of the fragment-animations library (com.labo.kaji),
// written for this project because the real library is not available from Maven Central.
// Keeps only the members the app calls.
package com.labo.kaji.fragmentanimations;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class MoveAnimation {

    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private MoveAnimation() {
    }

    /**
     * Entering, the view slides in from the side named by {@code direction}; leaving, it slides
     * out towards that side. Offsets are fractions of the parent's size.
     */
    public static Animation create(int direction, boolean enter, long duration) {
        float x = 0f;
        float y = 0f;
        switch (direction) {
            case UP:
                y = -1f;
                break;
            case DOWN:
                y = 1f;
                break;
            case LEFT:
                x = -1f;
                break;
            case RIGHT:
                x = 1f;
                break;
            default:
                throw new IllegalArgumentException("Unknown direction: " + direction);
        }
        int type = Animation.RELATIVE_TO_PARENT;
        TranslateAnimation animation = enter
                ? new TranslateAnimation(type, x, type, 0f, type, y, type, 0f)
                : new TranslateAnimation(type, 0f, type, x, type, 0f, type, y);
        animation.setDuration(duration);
        return animation;
    }
}
