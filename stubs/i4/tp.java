// Stand-in for an ads SDK flag (obfuscated name i4.tp); i3.o_2 reads every flag as off.
package i4;

public class tp {
}
