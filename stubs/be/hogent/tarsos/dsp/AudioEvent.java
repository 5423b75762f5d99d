/* Stand-in for TarsosDSP, which no registry here serves: written from ClapServices, its only caller. */
package be.hogent.tarsos.dsp;

/** One buffer of audio, turned from 16-bit PCM into floats in [-1, 1]. */
public class AudioEvent {
  private final AudioFormat format;
  private final long length;
  private float[] floatBuffer = new float[0];

  public AudioEvent(AudioFormat format, long length) {
    this.format = format;
    this.length = length;
  }

  /**
   * Reads the bytes as signed 16-bit samples in the format's byte order. A negative length (an
   * AudioRecord error code) gives no samples.
   */
  public void setFloatBufferWithByteBuffer(byte[] bytes) {
    int count = (int) Math.max(0, Math.min(length, bytes.length)) / 2;
    floatBuffer = new float[count];
    for (int i = 0; i < count; i++) {
      int first = bytes[2 * i];
      int second = bytes[2 * i + 1];
      int sample = format.bigEndian ? (first << 8) | (second & 0xff) : (second << 8) | (first & 0xff);
      floatBuffer[i] = sample / 32768f;
    }
  }

  public float[] getFloatBuffer() {
    return floatBuffer;
  }
}
