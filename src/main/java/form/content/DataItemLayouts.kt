package form.content

import build.wallet.statemachine.core.form.FormMainContentModel

/** A row of data: its title, then its side text. */
fun DataItemContentLayout(modifier: v1.m_2, data: FormMainContentModel.DataList.Data, composer: k1.j_2, changed: Int, defaults: Int) {
  DataTitleContent(data).invoke(composer, 0)
  DataSideTextContent(data).invoke(composer, 0)
}

/** A row of data that can be selected: drawn as the row. */
fun DataItemWithFlagsContentLayout(modifier: v1.m_2, data: FormMainContentModel.DataList.Data, selected: Boolean, composer: k1.j_2, changed: Int, defaults: Int) =
  DataItemContentLayout(modifier, data, composer, changed, defaults)
