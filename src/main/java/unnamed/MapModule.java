/*
 * Holds the providers for one object graph, plus the two bridges passed to the constructor. There
 * are twenty-four slots, indexed 0 to 23, and each is built with this module. Most slots come from
 * Providers.create, slots 7 and 18 sit behind a LazyProvider holder, and slot 4 is a bare
 * IndexedProvider. getContext reaches the Android Context through the platform bridge.
 */
package unnamed;

import android.content.Context;

public final class MapModule {

  /**
   * Always the same object as this; it is assigned first in the constructor.
   */
  public final MapModule self;

  public final PlatformBridge platformBridge;
  public final SecondaryBridge secondaryBridge;

  public final ValueProvider lazy0;

  public final ValueProvider lazy1;

  public final ValueProvider lazy2;

  public final ValueProvider lazy3;

  public final IndexedProvider provider4;

  public final ValueProvider lazy5;

  public final ValueProvider lazy6;

  public final ValueProvider lazy7;

  public final ValueProvider lazy8;

  public final ValueProvider lazy9;

  public final ValueProvider lazy10;

  public final ValueProvider lazy11;

  public final ValueProvider lazy12;

  public final ValueProvider lazy13;

  public final ValueProvider lazy14;

  public final ValueProvider lazy15;

  public final ValueProvider lazy16;

  public final ValueProvider lazy17;

  public final ValueProvider lazy18;

  public final ValueProvider lazy19;

  public final ValueProvider lazy20;

  public final ValueProvider lazy21;

  public final ValueProvider lazy22;

  public final ValueProvider lazy23;

  /**
   * Fields are filled in a fixed order that differs from their numbering. Each provider is handed
   * this before the constructor finishes, so fields assigned later are still null at that moment.
   */
  public MapModule(PlatformBridge platformBridge, SecondaryBridge secondaryBridge) {
    self = this;
    this.platformBridge = platformBridge;
    this.secondaryBridge = secondaryBridge;
    lazy1 = Providers.create(this, 1);
    lazy0 = Providers.create(this, 0);
    lazy5 = Providers.create(this, 5);
    // Provider 7 is wrapped in a lazily initialised holder
    IndexedProvider provider7 = new IndexedProvider(7, this);
    // The holder is built with a null source, then its value is set to UNSET and its provider to
    // provider7; slot 18 below repeats the same steps.
    LazyProvider holder7 = new LazyProvider(null);
    holder7.value = LazyProvider.UNSET;
    holder7.provider = provider7;
    lazy7 = holder7;
    lazy8 = Providers.create(this, 8);
    lazy9 = Providers.create(this, 9);
    lazy10 = Providers.create(this, 10);
    lazy6 = Providers.create(this, 6);
    lazy12 = Providers.create(this, 12);
    lazy13 = Providers.create(this, 13);
    lazy11 = Providers.create(this, 11);
    lazy17 = Providers.create(this, 17);
    lazy16 = Providers.create(this, 16);
    // Provider 18 is wrapped in a lazily initialised holder
    IndexedProvider provider18 = new IndexedProvider(18, this);
    LazyProvider holder18 = new LazyProvider(null);
    holder18.value = LazyProvider.UNSET;
    holder18.provider = provider18;
    lazy18 = holder18;
    lazy19 = Providers.create(this, 19);
    lazy15 = Providers.create(this, 15);
    lazy20 = Providers.create(this, 20);
    lazy14 = Providers.create(this, 14);
    provider4 = new IndexedProvider(4, this);
    lazy3 = Providers.create(this, 3);
    lazy2 = Providers.create(this, 2);
    lazy21 = Providers.create(this, 21);
    lazy22 = Providers.create(this, 22);
    lazy23 = Providers.create(this, 23);
  }

  public final Context getContext() {
    // Throws ClassCastException if platformBridge.module is not a ContextModule, and fails through
    // NullChecks if that module's context is null.
    Context context = ((ContextModule)this.platformBridge.module).context;
    NullChecks.checkNotNull(context);
    return context;
  }
}
