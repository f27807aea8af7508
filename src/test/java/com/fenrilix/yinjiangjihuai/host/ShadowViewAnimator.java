package com.fenrilix.yinjiangjihuai.host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric host part: Robolectric's own ViewAnimator shadow keeps a child counter of its own,
 * so a TextSwitcher writes into its hidden view; with no methods here ViewAnimator's own code runs.
 */
@Implements(ViewAnimator.class)
public class ShadowViewAnimator extends ShadowViewGroup {
}
