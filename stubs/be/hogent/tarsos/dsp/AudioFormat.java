/* Stand-in for TarsosDSP, which no registry here serves: written from ClapServices, its only caller. */
package be.hogent.tarsos.dsp;

/** The shape of the PCM that an AudioEvent carries. */
public class AudioFormat {
  final float sampleRate;
  final int sampleSizeInBits;
  final int channels;
  final boolean signed;
  final boolean bigEndian;

  public AudioFormat(float sampleRate, int sampleSizeInBits, int channels, boolean signed, boolean bigEndian) {
    this.sampleRate = sampleRate;
    this.sampleSizeInBits = sampleSizeInBits;
    this.channels = channels;
    this.signed = signed;
    this.bigEndian = bigEndian;
  }
}
