/*
 * Kinds of stack change; NavigationStack starts its operation at Idle.
 */
package app.list.state;

public enum StackOperation {
    Push,
    
    Replace,
    
    Pop,
    
    Idle;
    
    StackOperation() {
    }
}
