/*
 * Exposes the MapsApiSetup singleton as the shared constant DEFAULT_SETUP.
 */
package gmaps.pigeon;

public interface MapsApiConstants {
  MapsApiSetup DEFAULT_SETUP = MapsApiSetup.INSTANCE;
}
