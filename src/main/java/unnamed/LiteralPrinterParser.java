package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class LiteralPrinterParser implements TextPrinter, TextParser {

  public final String literal;

  public LiteralPrinterParser(String literal) {
    this.literal = literal;
  }

  @Override
  public int parseInto(ParserContext context, CharSequence text, int position) {
    if (CharSequences.matchesAt(literal, text, position) == false) {
      // A mismatch returns the complement of the position, so failing at 5 gives -6; a match of
      // "ab" at 5 gives 7.
      return ~position;
    }
    return position + literal.length();
  }

  @Override
  public void printTo(StringBuilder buf, long instant, Chronology2 chrono, int displayOffset,
                     Zone displayZone, Locale locale) throws IOException {
    buf.append(literal);
  }

  @Override
  public int estimatePrintedLength() {
    return literal.length();
  }

  @Override
  public int estimateParsedLength() {
    return literal.length();
  }
}
