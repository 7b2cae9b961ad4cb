/*
 * Hands OkHttp the same EventListener for every call, so one listener receives events from all
 * calls made through the client.
 */
package network.support;

import okhttp3.Call;
import okhttp3.EventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>An event listener factory that always returns a constant instance.
 */
public final class ConstantEventListenerFactory implements EventListener.Factory {

  public final EventListener listener;

  public ConstantEventListenerFactory(EventListener listener) {
    this.listener = listener;
  }

  @Override
  public EventListener create(Call call) {
    // Throws if call is null before the shared listener is returned.
    Intrinsics.checkNotNullParameter(call, "call");
    return listener;
  }
}
