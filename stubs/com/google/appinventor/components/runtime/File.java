// Stand-in for App Inventor's component runtime: file access. Names are taken within the
// app's external files folder, so "/DigApp.csv" is the file DigApp.csv at its top.
package com.google.appinventor.components.runtime;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class File extends AndroidNonvisibleComponent
{
  public File(ComponentContainer container)
  {
    super(container.$form());
  }

  /** Appends the text to the file, creating it when missing; a failed write throws. */
  public void AppendToFile(String text, String fileName) throws IOException
  {
    java.io.File file = new java.io.File(form.getExternalFilesDir(null), fileName);
    try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
      out.write(text);
    }
  }
}
