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
      // A null sequence becomes an empty range, so only a pending indent is written.
      return append(seq, 0, seq == null ? 0 : seq.length());
   }

   @Override
   public Appendable append(CharSequence csq, int start, int end) throws IOException {
      
      if (csq == null)
         csq = "";
      
      if (atLineStart) {
         atLineStart = false;
         out.append("  ");
      }
      
      // Only the character at end - 1 is checked, so the next append is indented only if this
      // chunk ended with a newline.
      atLineStart = csq.length() > 0 && csq.charAt(end - 1) == '\n';
      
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
