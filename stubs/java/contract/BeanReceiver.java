// Stand-in for SmartViewPager2Adapter's BeanReceiver: a page fragment that is handed its item.
package contract;

public interface BeanReceiver<T> {
    void setOriginalMovie(T bean);
}
