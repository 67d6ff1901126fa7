/*
 * Declares a single hook for injecting dependencies into a DesignerApplication.
 */
package app.base;

import com.kakao.beauty.designer.DesignerApplication;

public interface ApplicationInjector {
    void injectApplication(DesignerApplication designerApplication);
}
