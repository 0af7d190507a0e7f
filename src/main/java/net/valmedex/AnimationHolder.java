/*
 * Wraps either a view Animation or an Animator so one value can carry either kind; each
 * constructor sets exactly one field and leaves the other null.
 */
package net.valmedex;

import android.animation.Animator;
import android.view.animation.Animation;

class AnimationHolder
{
    public final Animation animation;
    public final Animator animator;

    private AnimationHolder(Animator animator)
    {
        animation = null;
        this.animator = animator;
        // A null argument throws IllegalStateException, so a built holder always has one non-null
        // field.
        if (animator == null)
        {
            throw new IllegalStateException("Animator cannot be null");
        }
    }

    private AnimationHolder(Animation animation)
    {
        this.animation = animation;
        animator = null;
        if (animation == null)
        {
            throw new IllegalStateException("Animation cannot be null");
        }
    }
}
