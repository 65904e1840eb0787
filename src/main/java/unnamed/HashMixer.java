/*
 * Scrambles an int by multiplying, rotating left 15 bits, then multiplying again, with overflow
 * wrapping.
 */
package unnamed;

public abstract class HashMixer {
   // MurmurHash3 scramble step
   public static int mix(int hash) {
      return Integer.rotateLeft(hash * -862048943, 15) * 461845907;
   }
}
