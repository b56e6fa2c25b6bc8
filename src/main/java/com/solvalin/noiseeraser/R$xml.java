/*
 * Maps each XML resource name to its integer ID, all sharing the high bits 0x7f15.
 */
package com.solvalin.noiseeraser;

public final class R$xml {
  public static int backup_rules = 0x7f150000;

  public static int data_extraction_rules = 0x7f150001;

  public static int filepaths = 0x7f150002;

  public static int network_security_config = 0x7f150004;

  private R$xml() {}
}
