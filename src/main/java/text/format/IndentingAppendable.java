package text.format;

import java.io.IOException;

/** Writes everything through to another Appendable, putting two spaces at the start of each line. */
public final class IndentingAppendable implements Appendable {
   
   /**
    * Receives every character; the indent is written to it as well, ahead of the first character
    * of each line.
    */
   public final Appendable out;

   
   public boolean atLineStart = true;

   
   public IndentingAppendable(Appendable out) {
      this.out = out;
   }

   @Override
   public Appendable append(CharSequence seq) throws IOException {
      // A null sequence becomes an empty range, so nothing is written.
      return append(seq, 0, seq == null ? 0 : seq.length());
   }

   @Override
   public Appendable append(CharSequence csq, int start, int end) throws IOException {
      
      if (csq == null)
         csq = "";
      
      // A range of several lines is written a line at a time, so that each line gets the indent.
      for (int i = start; i < end - 1; i++) {
         if (csq.charAt(i) == '\n') {
            append(csq, start, i + 1);
            return append(csq, i + 1, end);
         }
      }
      
      // An empty range writes nothing, not even a pending indent.
      if (start == end)
         return this;
      
      if (atLineStart) {
         atLineStart = false;
         out.append("  ");
      }
      
      // The range now holds one line, so the next append is indented only if it ended with a
      // newline.
      atLineStart = csq.charAt(end - 1) == '\n';
      
      out.append(csq, start, end);
      return this;
   }

   @Override
   public Appendable append(char c) throws IOException {
      if (atLineStart) {
         atLineStart = false;
         out.append("  ");
      }
      
      atLineStart = c == '\n';
      
      out.append(c);
      return this;
   }
}
