package traffico.utils;

/**
 * Class implementation of a Pair, but only with floats.
 *
 */
public class Pair
{
    /**
     * The backing float for the first part of a pair.
     */
    public final float first;
    /**
     * The backing float for the second part of a pair.
     */
    public final float second;
    
    /**
     * Private so that instances are only made through of.
     */
    private Pair(float first, float second)
    {
        this.first = first;
        this.second = second;
    }
    
    /**
     * Each call returns a new, immutable pair.
     */
    public static Pair of(float first, float second)
    {
        return new Pair(first, second);
    }

}
