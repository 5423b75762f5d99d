/* Stand-in for TarsosDSP, which no registry here serves: written from ClapServices, its only caller. */
package be.hogent.tarsos.dsp.onsets;

public interface OnsetHandler {
  /** time: seconds from the detector's first sample; salience: how broad the rise was, 0 to 100. */
  void handleOnset(double time, double salience);
}
