/*
 * Holds the ID of the single navigation resource, distinct from R$id.nav_graph.
 */
package com.solvalin.noiseeraser;

public final class R$navigation {
  public static int nav_graph = 0x7f0f0000;

  private R$navigation() {}
}
