package com.bravebex.dzfpsgj.data.model.bean
