/*
 * Holds click and loading handlers that each take an Aid_YuCodeX object and drive it through a
 * fixed sequence of its methods. Every text argument first passes through decodeString and then
 * intern. The class keeps no state of its own, so all effects happen on the object passed in.
 * decodeString is the one shared helper; it rewrites each character based on its position within
 * repeating groups of four.
 */
package i.app.OakBox;

import com.iapp.app.Aid_YuCodeX;

/**
 * Has no fields, so one instance can serve any number of handler calls, and each method depends
 * only on its argument.
 */
public class signin
{
    public void clicki923c22e38906(Aid_YuCodeX the_app)
    {
        
        // Each argument is decoded again on every call. It is then interned, so equal decoded text
        // maps to one pooled String instance.
        the_app.fe(decodeString("")                           
                .intern());
        the_app.fe(decodeString("")                             
                .intern());
        the_app.fe(decodeString("")                            
                .intern());
        if (the_app.is(the_app.f(decodeString("")  
                .intern())))
        {

        }
    }

    public void clickieb17c25c74ff(Aid_YuCodeX the_app)
    {
        
                                                 
        // Runs four calls in a straight line with no branching, so each one executes exactly once
        // per click.
        the_app.utw(decodeString("")                                         
                .intern());
        the_app.ug(decodeString("")
                .intern());
        the_app.ug(decodeString("")
                .intern());
        the_app.t(decodeString("")
                .intern());
    }

    public void clickiea2557520a23(Aid_YuCodeX the_app)
    {
        
            
        // Passes decoded text plus the fixed value 2 to dims, then makes three us calls and a
        // closing fw call. The next three handlers repeat this shape, though one ends in fd and
        // another makes four us calls.
        the_app.dims(decodeString("")                         
                .intern(), 2);
        the_app.us(decodeString("")       
                .intern());
        the_app.us(decodeString("")       
                .intern());
        the_app.us(decodeString("")  
                .intern());
        the_app.fw(decodeString("")      
                .intern());
    }

    public void clickif0de988abf2b(Aid_YuCodeX the_app)
    {
        
            
        the_app.dims(decodeString("")   
                .intern(), 2);
        the_app.us(decodeString("") 
                .intern());
        the_app.us(decodeString("") 
                .intern());
        the_app.us(decodeString("")  
                .intern());
        the_app.fd(decodeString("")  
                .intern());
    }

    public void clicki3b439f3fc362(Aid_YuCodeX the_app)
    {
        
            
        the_app.dims(decodeString("")  
                .intern(), 2);
        the_app.us(decodeString("")  
                .intern());
        the_app.us(decodeString("")  
                .intern());
        the_app.us(decodeString("")  
                .intern());
        the_app.fw(decodeString("")  
                .intern());
    }

    public void clicki2eb6a5f4d61f(Aid_YuCodeX the_app)
    {
        
        
        the_app.dims(decodeString("")  
                .intern(), 2);
        the_app.us(decodeString("")  
                .intern());
        the_app.us(decodeString("")  
                .intern());
        the_app.us(decodeString("")  
                .intern());
        the_app.us(decodeString("")  
                .intern());
        the_app.fw(decodeString("")  
                .intern());
    }

    public void loadingd2f4c24b052f(Aid_YuCodeX the_app)
    {
	        
        // Calls run strictly in order: four function calls, two dims calls, ushsp on each side of
        // uycl, two fr calls, and finally the check.
        the_app.function(decodeString("")  
                .intern());


        the_app.function(decodeString("")  
                .intern());
        the_app.function(decodeString("")  
                .intern());

        the_app.function(decodeString("")  
                .intern());
        the_app.dims(decodeString("")      
                .intern(), 2);
        the_app.dims(decodeString("")      
                .intern(), 2);
        the_app.ushsp(decodeString("")
                .intern());
        the_app.uycl(decodeString("")         
                .intern());
        the_app.ushsp(decodeString("")
                .intern());
        the_app.fr(decodeString("")          
                .intern());
        the_app.fr(decodeString("")          
                .intern());

        if (the_app.is(the_app.f(decodeString("")
                .intern())))
        {}
    }

    public void loadingComplete07061864a21b(Aid_YuCodeX the_app)
    {
	        
        // Makes a single t call with one decoded argument.
        the_app.t(decodeString("")   
                    .intern());
    }
    
    // Decodes an obfuscated string by transforming each char according to its position modulo 4
    private static String decodeString(String ss) {
        // Builds the output one char per input char, so the result always has the same length as
        // the input.
        StringBuilder stringBuilder = new StringBuilder();
        char[] charArray = ss.toCharArray();
        for (int i = 0; i < charArray.length; i++)
        {
            // The index modulo 4 picks the transform. For example, index 6 gives 2 and uses the
            // third mask, while index 7 gives 3 and complements the char.
            switch (i % 4)
            {
                case 0:
                    // Casting the XOR result to char keeps only its low 16 bits, so the higher
                    // bits of each int mask never affect the output.
                    stringBuilder.append((char)(charArray[i] ^ 0x30936));
                    break;
                case 1:
                    stringBuilder.append((char)(charArray[i] ^ 0x56db03a9));
                    break;
                case 2:
                    stringBuilder.append((char)(charArray[i] ^ 0x15e2f2b0));
                    break;
                default:
                    // NOT flips all 16 bits. Because XOR with a fixed mask and NOT each undo
                    // themselves, running decodeString twice returns the original input.
                    stringBuilder.append((char)(~charArray[i]));
                    break;
            }
        }
        return stringBuilder.toString();
    }

}
