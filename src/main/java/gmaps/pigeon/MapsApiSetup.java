/*
 * Wires the Android side of the MapsApi message channels: setUp builds one MessageChannel per map
 * operation on the given messenger, names each one from a fixed base name plus an optional suffix,
 * and attaches a MapsApiMessageHandler that wraps the caller's handler. Every channel is built
 * with getCodec(), which reads the one static lazyCodec, so all channels use whatever that value
 * yields. A later call with the same messenger and suffix reaches the same channel names, which is
 * how an earlier registration is undone.
 */
package gmaps.pigeon;

import channelnames.ChannelNames;
import channels.MessageChannel;
import codecs.BinaryMessenger;
import codecs.MessageCodec;
import kotlin.jvm.internal.Intrinsics;
import lazyfactory.LazyArgs;
import lazyimpl.LazyValue;

/**
 * Holds no instance state: INSTANCE is what MapsApiConstants.DEFAULT_SETUP points to, while setUp
 * and getCodec are static and need no instance.
 */
public final class MapsApiSetup {
    public static final MapsApiSetup INSTANCE = new MapsApiSetup();
    /**
     * Static, so every channel built by any setUp call reads this same object through getCodec.
     */
    public static final LazyValue lazyCodec = new LazyValue(new LazyArgs(10));

    /**
     * The cast throws ClassCastException if lazyCodec yields anything other than a MessageCodec; a
     * null value passes the cast unchanged.
     */
    public static MessageCodec getCodec() {
      return (MessageCodec) lazyCodec.getValue();
    }

    // Registers one channel per MapsApi method, or clears each one when handler is null.
    public static void setUp(BinaryMessenger binaryMessenger, MapsApiHandler handler, String messageChannelSuffix) {
      // binaryMessenger and messageChannelSuffix must be non-null or these checks throw before any
      // channel is touched; handler alone may be null.
      Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
      Intrinsics.checkNotNullParameter(messageChannelSuffix, "messageChannelSuffix");
      String str;
      // A non-empty suffix gets a leading dot, so "map2" becomes ".map2", while an empty one adds
      // nothing and leaves every channel on its base name; the same str is used for every channel,
      // so all 24 share one suffix.
      if (messageChannelSuffix.length() > 0) {
        str = "." + messageChannelSuffix;
      } else {
        str = "";
      }

      // Each channel follows the same pattern: the base name joined with str through
      // ChannelNames.concat, the shared codec, and then either a handler or null.
      MessageChannel messageChannel = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.waitForMap", str),getCodec());
      // handler cannot change during the call, so either all 24 channels get a handler or all 24
      // get null; there is no mixed outcome.
      if (handler != null) {
        // The integer is the only constructor argument that differs between MapsApiMessageHandler
        // instances; across the 24 channels each value from 0 to 23 appears exactly once, pairing
        // one integer with one channel name.
        messageChannel.setMessageHandler(new MapsApiMessageHandler(handler,10));
      } else {
        messageChannel.setMessageHandler(null);
      }

      // Channels are set up strictly in sequence, so an exception partway through, for example
      // from setMessageHandler, leaves the earlier channels changed and the later ones untouched.
      MessageChannel messageChannel2 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMapConfiguration", str),getCodec());
      if (handler != null) {
        messageChannel2.setMessageHandler(new MapsApiMessageHandler(handler,2));
      } else {
        messageChannel2.setMessageHandler(null);
      }

      MessageChannel messageChannel3 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateCircles", str),getCodec());
      if (handler != null) {
        messageChannel3.setMessageHandler(new MapsApiMessageHandler(handler,7));
      } else {
        messageChannel3.setMessageHandler(null);
      }

      MessageChannel messageChannel4 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateHeatmaps", str),getCodec());
      if (handler != null) {
        messageChannel4.setMessageHandler(new MapsApiMessageHandler(handler,8));
      } else {
        messageChannel4.setMessageHandler(null);
      }

      MessageChannel messageChannel5 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateClusterManagers", str),getCodec());
      if (handler != null) {
        messageChannel5.setMessageHandler(new MapsApiMessageHandler(handler,9));
      } else {
        messageChannel5.setMessageHandler(null);
      }

      MessageChannel messageChannel6 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMarkers", str),getCodec());
      if (handler != null) {
        messageChannel6.setMessageHandler(new MapsApiMessageHandler(handler,11));
      } else {
        messageChannel6.setMessageHandler(null);
      }

      MessageChannel messageChannel7 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolygons", str),getCodec());
      if (handler != null) {
        messageChannel7.setMessageHandler(new MapsApiMessageHandler(handler,12));
      } else {
        messageChannel7.setMessageHandler(null);
      }

      MessageChannel messageChannel8 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolylines", str),getCodec());
      if (handler != null) {
        messageChannel8.setMessageHandler(new MapsApiMessageHandler(handler,13));
      } else {
        messageChannel8.setMessageHandler(null);
      }

      MessageChannel messageChannel9 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateTileOverlays", str),getCodec());
      if (handler != null) {
        messageChannel9.setMessageHandler(new MapsApiMessageHandler(handler,14));
      } else {
        messageChannel9.setMessageHandler(null);
      }

      MessageChannel messageChannel10 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateGroundOverlays", str),getCodec());
      if (handler != null) {
        messageChannel10.setMessageHandler(new MapsApiMessageHandler(handler,15));
      } else {
        messageChannel10.setMessageHandler(null);
      }

      MessageChannel messageChannel11 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getScreenCoordinate", str),getCodec());
      if (handler != null) {
        messageChannel11.setMessageHandler(new MapsApiMessageHandler(handler,16));
      } else {
        messageChannel11.setMessageHandler(null);
      }

      MessageChannel messageChannel12 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getLatLng", str),getCodec());
      if (handler != null) {
        messageChannel12.setMessageHandler(new MapsApiMessageHandler(handler,17));
      } else {
        messageChannel12.setMessageHandler(null);
      }

      MessageChannel messageChannel13 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getVisibleRegion", str),getCodec());
      if (handler != null) {
        messageChannel13.setMessageHandler(new MapsApiMessageHandler(handler,18));
      } else {
        messageChannel13.setMessageHandler(null);
      }

      MessageChannel messageChannel14 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.moveCamera", str),getCodec());
      if (handler != null) {
        messageChannel14.setMessageHandler(new MapsApiMessageHandler(handler,19));
      } else {
        messageChannel14.setMessageHandler(null);
      }

      MessageChannel messageChannel15 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.animateCamera", str),getCodec());
      if (handler != null) {
        messageChannel15.setMessageHandler(new MapsApiMessageHandler(handler,20));
      } else {
        messageChannel15.setMessageHandler(null);
      }

      MessageChannel messageChannel16 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel", str),getCodec());
      if (handler != null) {
        messageChannel16.setMessageHandler(new MapsApiMessageHandler(handler,21));
      } else {
        messageChannel16.setMessageHandler(null);
      }

      MessageChannel messageChannel17 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.showInfoWindow", str),getCodec());
      if (handler != null) {
        messageChannel17.setMessageHandler(new MapsApiMessageHandler(handler,22));
      } else {
        messageChannel17.setMessageHandler(null);
      }

      MessageChannel messageChannel18 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.hideInfoWindow", str),getCodec());
      if (handler != null) {
        messageChannel18.setMessageHandler(new MapsApiMessageHandler(handler,23));
      } else {
        messageChannel18.setMessageHandler(null);
      }

      MessageChannel messageChannel19 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isInfoWindowShown", str),getCodec());
      if (handler != null) {
        // isInfoWindowShown gets 0 even though it comes late in the sequence, because the integers
        // follow their own order rather than the order of registration.
        messageChannel19.setMessageHandler(new MapsApiMessageHandler(handler,0));
      } else {
        messageChannel19.setMessageHandler(null);
      }

      MessageChannel messageChannel20 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.setStyle", str),getCodec());
      if (handler != null) {
        messageChannel20.setMessageHandler(new MapsApiMessageHandler(handler,1));
      } else {
        messageChannel20.setMessageHandler(null);
      }

      MessageChannel messageChannel21 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.didLastStyleSucceed", str),getCodec());
      if (handler != null) {
        messageChannel21.setMessageHandler(new MapsApiMessageHandler(handler,3));
      } else {
        messageChannel21.setMessageHandler(null);
      }

      MessageChannel messageChannel22 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isAdvancedMarkersAvailable", str),getCodec());
      if (handler != null) {
        messageChannel22.setMessageHandler(new MapsApiMessageHandler(handler,4));
      } else {
        messageChannel22.setMessageHandler(null);
      }

      MessageChannel messageChannel23 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.clearTileCache", str),getCodec());
      if (handler != null) {
        messageChannel23.setMessageHandler(new MapsApiMessageHandler(handler,5));
      } else {
        messageChannel23.setMessageHandler(null);
      }

      // takeSnapshot is the last channel; the MessageChannel objects are locals dropped on return,
      // and nothing is stored in MapsApiSetup itself.
      MessageChannel messageChannel24 = new MessageChannel(binaryMessenger,
          ChannelNames.concat("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.takeSnapshot", str),getCodec());
      if (handler != null) {
        messageChannel24.setMessageHandler(new MapsApiMessageHandler(handler,6));
      } else {
        messageChannel24.setMessageHandler(null);
      }
    }
  }
