package net.valmedex;

/** The ad request under the name the gift screen uses. */
public class AdTemplate extends AdRequest {
  /**
   * Built through AdTemplateBuilder.build; adds nothing to AdRequest.
   */
  AdTemplate(AdTemplateBuilder builder) {
    super(builder);
  }
}
