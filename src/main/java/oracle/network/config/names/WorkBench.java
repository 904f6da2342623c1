package oracle.network.config.names;

/**
 * Encodes the name server password for names.ora: each byte of the UTF-8 text is mixed with the
 * key and with the byte before it, and written as two hex digits, so the same input always gives
 * the same plain atom.
 */
class WorkBench
{
    private static final char HEX[] = "0123456789ABCDEF".toCharArray();

    char[] normO(String key, String clear)
    {
	byte[] k = key.getBytes(java.nio.charset.StandardCharsets.UTF_8);
	byte[] b = clear.getBytes(java.nio.charset.StandardCharsets.UTF_8);
	// Two hex digits per UTF-8 byte: "ab" gives 4 characters, and a two-byte character gives 4
	// more.
	char[] out = new char[b.length * 2];
	int prev = 0x5A;

	for (int i = 0; i < b.length; i++)
	{
	    int c = (b[i] ^ (k.length > 0 ? k[i % k.length] : 0) ^ prev ^ (i * 31)) & 0xFF;
	    out[2 * i] = HEX[c >> 4];
	    out[2 * i + 1] = HEX[c & 0x0F];
	    // Each output byte feeds into the next, so a change in one input byte changes every later
	    // digit.
	    prev = c;
	}
	return out;
    }
}
