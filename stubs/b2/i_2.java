package b2;

/**
 * Stand-in for an ad SDK's error type, only there so that com.valtanex.hairstyle.AdEventListener
 * compiles.
 */
public class i_2 {
}
