/* Stand-in for TarsosDSP, which no registry here serves: written from ClapServices, its only caller. */
package be.hogent.tarsos.dsp.onsets;

import be.hogent.tarsos.dsp.AudioEvent;

/**
 * Finds percussive onsets, such as claps: a sudden rise in level across most of the spectrum at
 * once. The samples are cut into blocks of {@link #BLOCK} samples, whatever the size of the events;
 * each block gets a small spectrum of {@link #BANDS} bands (a plain DFT over a Hann window), and
 * each band's level in dB is compared with the same band in the block before.
 *
 * <ul>
 *   <li>{@code threshold}: how many dB a band must rise from one block to the next to count.
 *   <li>{@code sensitivity}: 0 to 100; an onset needs at least (100 - sensitivity) percent of the
 *       bands to rise. ClapServices' 24.0 and 5.0 ask for a 5 dB jump in 76 percent of the bands.
 * </ul>
 *
 * A band counts only when it also stands above {@link #FLOOR_DB} and within {@link #SPREAD_DB} of
 * the block's loudest band, so a rise inside near silence, or the faint spread of a tone that starts
 * or stops, is not an onset; and a block right after an onset cannot be one, so a clap is reported
 * once. A steady tone raises one band only, and steady noise does not rise.
 */
public class PercussionOnsetDetector {
  static final int BLOCK = 256;
  static final int BANDS = 16;
  static final double FLOOR_DB = -70;
  static final double SPREAD_DB = 30;

  private final float sampleRate;
  private final OnsetHandler handler;
  private final double sensitivity;
  private final double threshold;
  private final double[][] cos = new double[BLOCK / 2][BLOCK];
  private final double[][] sin = new double[BLOCK / 2][BLOCK];
  private final float[] block = new float[BLOCK];
  private int filled;
  private long blocksDone;
  private double[] previous;
  private boolean previousWasOnset;

  public PercussionOnsetDetector(float sampleRate, int bufferSize, OnsetHandler handler, double sensitivity, double threshold) {
    this.sampleRate = sampleRate;
    this.handler = handler;
    this.sensitivity = sensitivity;
    this.threshold = threshold;
    for (int k = 0; k < BLOCK / 2; k++) {
      for (int n = 0; n < BLOCK; n++) {
        double hann = 0.5 - 0.5 * Math.cos(2 * Math.PI * n / BLOCK);
        cos[k][n] = hann * Math.cos(2 * Math.PI * k * n / BLOCK);
        sin[k][n] = hann * Math.sin(2 * Math.PI * k * n / BLOCK);
      }
    }
  }

  public void process(AudioEvent event) {
    for (float sample : event.getFloatBuffer()) {
      block[filled++] = sample;
      if (filled == BLOCK) {
        filled = 0;
        examine();
        blocksDone++;
      }
    }
  }

  private void examine() {
    double[] levels = bandLevels();
    if (previous != null) {
      double loudest = Double.NEGATIVE_INFINITY;
      for (double level : levels) {
        loudest = Math.max(loudest, level);
      }
      double floor = Math.max(FLOOR_DB, loudest - SPREAD_DB);
      int rising = 0;
      for (int b = 0; b < BANDS; b++) {
        if (levels[b] > floor && levels[b] - previous[b] > threshold) {
          rising++;
        }
      }
      double percent = 100.0 * rising / BANDS;
      boolean onset = !previousWasOnset && percent >= 100 - sensitivity;
      if (onset) {
        handler.handleOnset(blocksDone * BLOCK / (double) sampleRate, percent);
      }
      previousWasOnset = onset;
    }
    previous = levels;
  }

  /** Each band's power in dB (full scale), bins 1 to BLOCK/2 - 1 grouped into BANDS bands. */
  private double[] bandLevels() {
    double[] power = new double[BANDS];
    int binsPerBand = (BLOCK / 2) / BANDS;
    for (int k = 1; k < BLOCK / 2; k++) {
      double re = 0;
      double im = 0;
      for (int n = 0; n < BLOCK; n++) {
        re += block[n] * cos[k][n];
        im -= block[n] * sin[k][n];
      }
      power[k / binsPerBand] += (re * re + im * im) / ((double) BLOCK * BLOCK);
    }
    double[] levels = new double[BANDS];
    for (int b = 0; b < BANDS; b++) {
      levels[b] = 10 * Math.log10(power[b] + 1e-12);
    }
    return levels;
  }
}
