package tv.zenmetor.smartlib.player;

/**
 * Interface for available method for a Generic Player.
 *
 * @see GenericPlayerAdapter Concrete class to RECEIVE data from a Generic Player.
 * @see bridge.GenericPlayerBridge Alternative option to be called with SmartLib.
 */
public interface IGenericPlayerApi {
  /**
   * Get the Name of the Generic Player.
   *
   * @return the Name of the Generic Player.
   */
  String getPlayerName();

  /**
   * Get the version of the Generic Player.
   *
   * @return the version of the Generic Player.
   */
  String getVersion();

  /**
   * Get the current position in the media file.
   *
   * @return the position as specified above.
   */
  long getCurrentPosition();

  /**
   * Get the total duration of the media file.
   *
   * @return the duration as specified above.
   */
  long getTotalDuration();

  /**
   * Get the current bitrate of the Generic Player.
   *
   * @return the current bitrate.
   */
  int getCurrentBitrate();
}
