/*
 * Runs an external command, reading its standard error on a second thread while the calling thread
 * reads standard output, then waits for the exit value. Each run overwrites the stored texts, so
 * the getters reflect only the last call.
 */
package com.raldazo.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs an external command, waits for it and keeps what it wrote on
 * its standard output and error.
 */
public class ExecRunner {

  static final Log log = LogFactory.getLog(ExecRunner.class);

  private String output = "";
  private String error = "";

  /**
   * Starts the command and waits for it. Both streams are read while
   * it runs, so a command that prints much cannot block.
   *
   * @param command the command and its arguments
   * @return the exit value, or -1 when the command could not be run
   */
  public int run(String[] command) {
    log.debug(">>>run");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    int res = -1;
    try {
      final Process process = Runtime.getRuntime().exec(command);
      // Draining error separately keeps the child from stalling on a full error pipe while this
      // thread blocks on output.
      Thread errReader = new Thread(() -> copy(process.getErrorStream(), err));
      errReader.start();
      copy(process.getInputStream(), out);
      // Joining first ensures err holds everything before it becomes text.
      errReader.join();
      res = process.waitFor();
      error = err.toString();
    } catch (IOException e) {
      // Here exec itself failed, so the result stays -1 and error holds the exception text.
      error = e.toString();
    } catch (InterruptedException e) {
      // Restores the interrupt flag for callers.
      Thread.currentThread().interrupt();
      error = e.toString();
    }
    output = out.toString();
    log.debug("<<<run");
    return res;
  }

  private static void copy(InputStream in, ByteArrayOutputStream to) {
    byte[] buffer = new byte[8192];
    int n;
    try {
      // A read error just ends the copy, keeping what was read.
      while ((n = in.read(buffer)) != -1) {
        to.write(buffer, 0, n);
      }
    } catch (IOException e) {
      log.debug("stream closed: " + e);
    }
  }

  /**
   * @return what the last command wrote on its standard output
   */
  public String getOutput() {
    return output;
  }

  /**
   * @return what the last command wrote on its standard error
   */
  public String getError() {
    return error;
  }
}
