package wallet;

/**
 * A choice offered while a spend is prepared.
 */
public interface SpendOption {
}
