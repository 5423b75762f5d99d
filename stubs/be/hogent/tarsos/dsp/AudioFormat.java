/* Stand-in for TarsosDSP, which no registry here serves: written from ClapServices, its only caller. */
package be.hogent.tarsos.dsp;

/** The shape of the PCM that an AudioEvent carries: here always signed 16-bit mono, so only the byte order is kept. */
public class AudioFormat {
  final boolean bigEndian;

  public AudioFormat(float sampleRate, int sampleSizeInBits, int channels, boolean signed, boolean bigEndian) {
    this.bigEndian = bigEndian;
  }
}
