/*
 * Holds the id constant for one plural-quantity string resource.
 */
package com.ixrotra.tool174;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
