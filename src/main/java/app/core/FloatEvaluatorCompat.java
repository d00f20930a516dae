package app.core;

import android.animation.FloatEvaluator;

/**
 * Final subclass of FloatEvaluator that adds nothing, so floats interpolate exactly as the
 * platform evaluator does.
 */
public final class FloatEvaluatorCompat extends FloatEvaluator {
}
