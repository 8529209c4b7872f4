package support;

import com.valtaza.stepcounter.lib.StepSportInfo;

/**
 * Told by the step counter service each time the day's step figures change.
 */
public interface StepChangeListener {
    /**
     * This receives the day's whole figures each time, not only the change.
     */
    void onStepChanged(StepSportInfo stepSportInfo);
}
